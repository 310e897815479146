package valtaria.weightloss.fastingtracker.yazio;

import app.text.StringDecoder;

import util.AnalyticsLogger;
import app.databinding.FooterBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.FrameBinding;
import app.databinding.FourLayoutBinding2;
import app.databinding.FastingItemBindingImpl;
import app.databinding.RecyclerItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.FastingCardBinding;
import app.databinding.FastingDetailBinding3;
import app.databinding.PlanNameBinding;
import app.databinding.ResultsBinding;
import app.databinding.FastingPlanProgressBinding;
import app.databinding.ActionBinding;
import app.databinding.FastingCardBinding2;
import app.databinding.EmptyStateBinding2;
import app.databinding.CardBinding5;
import app.databinding.ImageTextBinding2;
import app.databinding.StatsTextBinding;
import app.databinding.ImageListBinding2;
import app.databinding.ItemSummaryBinding;
import app.databinding.SwipeItemBinding4;
import app.databinding.SummaryTextBinding;
import app.databinding.BindableRecyclerBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.LabelTripleBinding;
import app.databinding.SingleViewBinding3;
import app.databinding.FastingHistoryBinding3;
import app.databinding.RecyclerItemBinding2;
import app.databinding.SummaryTextBinding2;
import app.databinding.ProgressBarBinding2;
import app.databinding.FastingPlanBinding3;
import app.databinding.SimpleTextBinding2;
import app.databinding.FastingStageItemBinding;
import app.databinding.FastingPlanDetailBinding;
import app.databinding.StatsBinding4;
import app.databinding.FastingCardBinding5;
import app.databinding.CardStatsBinding;
import app.databinding.DetailBinding4;
import app.databinding.StatsBinding5;
import app.databinding.FastingProgressBinding3;
import app.databinding.TimelineBinding;
import app.databinding.CardContentBinding;
import app.databinding.LottiePickerBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import valtaria.weightloss.fastingtracker.yazio.view.FastingPlanProgressCircleView;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public class DataBinderMapperImpl extends DataBinderMapper {
   // layout resource id -> internal binding id
   public static final SparseIntArray LAYOUTS = new SparseIntArray(293);

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int internalId = LAYOUTS.get(layoutId);
      ViewDataBinding binding = null;
      if(internalId > 0) {
         Object tag = view.getTag();
         if(tag == null) {
            String s = StringDecoder.decode("", "");
            throw new RuntimeException(s);
         }
         // internal ids are handled in blocks of 50
         int group = (internalId - 1) / 50;
         if(group == 0) {
            return internalGetViewDataBinding0(component, view, internalId, tag);
         }
         if(group == 1) {
            return internalGetViewDataBinding1(component, view, internalId, tag);
         }
         if(group == 2) {
            return internalGetViewDataBinding2(component, view, internalId, tag);
         }
         if(group == 3) {
            return internalGetViewDataBinding3(component, view, internalId, tag);
         }
         if(group == 4) {
            return internalGetViewDataBinding4(component, view, internalId, tag);
         }
         if(group == 5) {
            switch(internalId) {
            case 251:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new FastingItemBindingImpl(component, view);
               break;
            case 252:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new CardItemBinding2(component, view);
               break;
            case 253:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new FastingDetailBinding3(component, view);
               break;
            case 254:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new ResultsBinding(component, view);
               break;
            case 255:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new FastingCardBinding2(component, view);
               break;
            case 256:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new CardBinding5(component, view);
               break;
            case 257:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new StatsTextBinding(component, view);
               break;
            case 258:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new ItemSummaryBinding(component, view);
               break;
            case 259:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new SummaryTextBinding(component, view);
               break;
            case 260: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = LabelTripleBinding.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 7, null, LabelTripleBinding.VIEWS_WITH_IDS);
               Space space = (Space) mapped[6];
               Space space1 = (Space) mapped[4];
               Space space2 = (Space) mapped[1];
               AppCompatTextView view1 = (AppCompatTextView) mapped[2];
               AppCompatTextView view2 = (AppCompatTextView) mapped[3];
               AppCompatTextView view3 = (AppCompatTextView) mapped[5];
               LabelTripleBinding labelTriple = new LabelTripleBinding(component, view, view1, view2, view3);
               binding = labelTriple;
               labelTriple.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               labelTriple.invalidateAll();
               break;
            }
            case 261: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = FastingHistoryBinding3.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 7, null, FastingHistoryBinding3.VIEWS_WITH_IDS);
               Space space = (Space) mapped[6];
               Space space1 = (Space) mapped[4];
               Space space2 = (Space) mapped[1];
               AppCompatTextView view1 = (AppCompatTextView) mapped[2];
               AppCompatTextView view2 = (AppCompatTextView) mapped[3];
               AppCompatTextView view3 = (AppCompatTextView) mapped[5];
               FastingHistoryBinding3 fastingHistory = new FastingHistoryBinding3(component, view, view1, view2, view3);
               binding = fastingHistory;
               fastingHistory.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               fastingHistory.invalidateAll();
               break;
            }
            case 262: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = SummaryTextBinding2.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 11, null, SummaryTextBinding2.VIEWS_WITH_IDS);
               ConstraintLayout layout = (ConstraintLayout) mapped[1];
               ConstraintLayout layout1 = (ConstraintLayout) mapped[2];
               Space space = (Space) mapped[8];
               Space space1 = (Space) mapped[6];
               Space space2 = (Space) mapped[3];
               AppCompatTextView view1 = (AppCompatTextView) mapped[4];
               AppCompatTextView view2 = (AppCompatTextView) mapped[5];
               AppCompatTextView view3 = (AppCompatTextView) mapped[7];
               AppCompatTextView view4 = (AppCompatTextView) mapped[9];
               AppCompatTextView view5 = (AppCompatTextView) mapped[10];
               SummaryTextBinding2 summaryText = new SummaryTextBinding2(component, view, view1, view2, view3, view4, view5);
               binding = summaryText;
               summaryText.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               summaryText.invalidateAll();
               break;
            }
            case 263: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = FastingPlanBinding3.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 11, null, FastingPlanBinding3.VIEWS_WITH_IDS);
               ConstraintLayout layout = (ConstraintLayout) mapped[1];
               ConstraintLayout layout1 = (ConstraintLayout) mapped[2];
               Space space = (Space) mapped[8];
               Space space1 = (Space) mapped[6];
               Space space2 = (Space) mapped[3];
               AppCompatTextView view1 = (AppCompatTextView) mapped[4];
               AppCompatTextView view2 = (AppCompatTextView) mapped[5];
               AppCompatTextView view3 = (AppCompatTextView) mapped[7];
               AppCompatTextView view4 = (AppCompatTextView) mapped[9];
               AppCompatTextView view5 = (AppCompatTextView) mapped[10];
               FastingPlanBinding3 fastingPlan = new FastingPlanBinding3(component, view, view1, view2, view3, view4, view5);
               binding = fastingPlan;
               fastingPlan.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               fastingPlan.invalidateAll();
               break;
            }
            case 264: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = FastingStageItemBinding.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 5, null, FastingStageItemBinding.VIEWS_WITH_IDS);
               AppCompatTextView view1 = (AppCompatTextView) mapped[2];
               AppCompatTextView view2 = (AppCompatTextView) mapped[4];
               AppCompatTextView view3 = (AppCompatTextView) mapped[1];
               AppCompatTextView view4 = (AppCompatTextView) mapped[3];
               FastingStageItemBinding stageItem = new FastingStageItemBinding(component, view, view1, view2, view3, view4);
               stageItem.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               stageItem.setRootTag(view);
               stageItem.invalidateAll();
               binding = stageItem;
               break;
            }
            case 265: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = StatsBinding4.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 4, null, StatsBinding4.VIEWS_WITH_IDS);
               AppCompatTextView view1 = (AppCompatTextView) mapped[2];
               AppCompatTextView view2 = (AppCompatTextView) mapped[1];
               AppCompatTextView view3 = (AppCompatTextView) mapped[3];
               StatsBinding4 stats = new StatsBinding4(component, view, view1, view2, view3);
               binding = stats;
               stats.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               stats.invalidateAll();
               break;
            }
            case 266: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = CardStatsBinding.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 11, null, CardStatsBinding.VIEWS_WITH_IDS);
               ConstraintLayout layout = (ConstraintLayout) mapped[1];
               ConstraintLayout layout1 = (ConstraintLayout) mapped[2];
               Space space = (Space) mapped[8];
               Space space1 = (Space) mapped[6];
               Space space2 = (Space) mapped[3];
               AppCompatTextView view1 = (AppCompatTextView) mapped[4];
               AppCompatTextView view2 = (AppCompatTextView) mapped[5];
               AppCompatTextView view3 = (AppCompatTextView) mapped[7];
               AppCompatTextView view4 = (AppCompatTextView) mapped[9];
               AppCompatTextView view5 = (AppCompatTextView) mapped[10];
               CardStatsBinding cardStats = new CardStatsBinding(component, view, view1, view2, view3, view4, view5);
               binding = cardStats;
               cardStats.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               cardStats.invalidateAll();
               break;
            }
            case 267: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = DetailBinding4.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 12, null, DetailBinding4.VIEWS_WITH_IDS);
               ConstraintLayout layout = (ConstraintLayout) mapped[1];
               ConstraintLayout layout1 = (ConstraintLayout) mapped[2];
               Space space = (Space) mapped[9];
               Space space1 = (Space) mapped[6];
               Space space2 = (Space) mapped[3];
               AppCompatTextView view1 = (AppCompatTextView) mapped[4];
               AppCompatTextView view2 = (AppCompatTextView) mapped[5];
               AppCompatTextView view3 = (AppCompatTextView) mapped[8];
               AppCompatTextView view4 = (AppCompatTextView) mapped[7];
               AppCompatTextView view5 = (AppCompatTextView) mapped[10];
               AppCompatTextView view6 = (AppCompatTextView) mapped[11];
               DetailBinding4 detail = new DetailBinding4(component, view, view1, view2, view3, view4, view5, view6);
               binding = detail;
               detail.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               detail.invalidateAll();
               break;
            }
            case 268: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = StatsBinding5.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 7, null, StatsBinding5.VIEWS_WITH_IDS);
               Space space = (Space) mapped[6];
               Space space1 = (Space) mapped[4];
               Space space2 = (Space) mapped[1];
               AppCompatTextView view1 = (AppCompatTextView) mapped[2];
               AppCompatTextView view2 = (AppCompatTextView) mapped[3];
               AppCompatTextView view3 = (AppCompatTextView) mapped[5];
               StatsBinding5 stats = new StatsBinding5(component, view, view1, view2, view3);
               binding = stats;
               stats.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               stats.invalidateAll();
               break;
            }
            case 269:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new FastingProgressBinding3(component, view);
               break;
            case 270: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = TimelineBinding.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 25, null, TimelineBinding.VIEWS_WITH_IDS);
               AppCompatImageView view1 = (AppCompatImageView) mapped[9];
               AppCompatImageView view2 = (AppCompatImageView) mapped[8];
               AppCompatImageView view3 = (AppCompatImageView) mapped[7];
               AppCompatImageView view4 = (AppCompatImageView) mapped[6];
               ShadowLayout layout = (ShadowLayout) mapped[4];
               Space space = (Space) mapped[23];
               Space space1 = (Space) mapped[24];
               Space space2 = (Space) mapped[1];
               Space space3 = (Space) mapped[11];
               Space space4 = (Space) mapped[14];
               Space space5 = (Space) mapped[17];
               Space space6 = (Space) mapped[20];
               Space space7 = (Space) mapped[10];
               Space space8 = (Space) mapped[2];
               AppCompatTextView view5 = (AppCompatTextView) mapped[12];
               AppCompatTextView view6 = (AppCompatTextView) mapped[13];
               AppCompatTextView view7 = (AppCompatTextView) mapped[15];
               AppCompatTextView view8 = (AppCompatTextView) mapped[16];
               AppCompatTextView view9 = (AppCompatTextView) mapped[18];
               AppCompatTextView view10 = (AppCompatTextView) mapped[19];
               AppCompatTextView view11 = (AppCompatTextView) mapped[21];
               AppCompatTextView view12 = (AppCompatTextView) mapped[22];
               View view13 = (View) mapped[3];
               AppCompatImageView view14 = (AppCompatImageView) mapped[5];
               TimelineBinding timeline = new TimelineBinding(component, view, space, space1, space3, space4, space5, space6, view5, view13);
               timeline.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               timeline.setRootTag(view);
               timeline.invalidateAll();
               binding = timeline;
               break;
            }
            case 271: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = CardContentBinding.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 23, null, CardContentBinding.VIEWS_WITH_IDS);
               TextView view1 = (TextView) mapped[2];
               ConstraintLayout layout = (ConstraintLayout) mapped[6];
               ConstraintLayout layout1 = (ConstraintLayout) mapped[9];
               TextView view2 = (TextView) mapped[3];
               TextView view3 = (TextView) mapped[4];
               LottieAnimationView view4 = (LottieAnimationView) mapped[10];
               ShadowLayout layout2 = (ShadowLayout) mapped[5];
               Space space = (Space) mapped[12];
               android.widget.Space space1 = (android.widget.Space) mapped[22];
               android.widget.Space space2 = (android.widget.Space) mapped[8];
               android.widget.Space space3 = (android.widget.Space) mapped[7];
               TextView view5 = (TextView) mapped[11];
               AppCompatTextView view6 = (AppCompatTextView) mapped[14];
               AppCompatTextView view7 = (AppCompatTextView) mapped[18];
               AppCompatTextView view8 = (AppCompatTextView) mapped[20];
               AppCompatTextView view9 = (AppCompatTextView) mapped[21];
               AppCompatTextView view10 = (AppCompatTextView) mapped[1];
               AppCompatTextView view11 = (AppCompatTextView) mapped[19];
               AppCompatTextView view12 = (AppCompatTextView) mapped[13];
               AppCompatTextView view13 = (AppCompatTextView) mapped[16];
               AppCompatTextView view14 = (AppCompatTextView) mapped[17];
               AppCompatTextView view15 = (AppCompatTextView) mapped[15];
               CardContentBinding cardContent = new CardContentBinding(component, view, view1, view2, view3, view4, view6, view7, view8, view9,
                     view10, view11, view12, view13, view14, view15);
               binding = cardContent;
               cardContent.dirtyFlags = -1L;
               cardContent.primaryText.setTag(null);
               cardContent.secondaryText.setTag(null);
               cardContent.tertiaryText.setTag(null);
               ((ConstraintLayout) mapped[0]).setTag(null);
               cardContent.captionText.setTag(null);
               binding.setRootTag(view);
               cardContent.invalidateAll();
               break;
            }
            case 272: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = LottiePickerBinding.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 10, null, LottiePickerBinding.VIEWS_WITH_IDS);
               View view1 = (View) mapped[9];
               View view2 = (View) mapped[8];
               LottieAnimationView view3 = (LottieAnimationView) mapped[1];
               NumberPickerView view4 = (NumberPickerView) mapped[7];
               NumberPickerView view5 = (NumberPickerView) mapped[5];
               NumberPickerView view6 = (NumberPickerView) mapped[6];
               Space space = (Space) mapped[2];
               View view7 = (View) mapped[4];
               View view8 = (View) mapped[3];
               LottiePickerBinding lottiePicker = new LottiePickerBinding(component, view, view1, view2, view3, view4, view5, view6, view7, view8);
               binding = lottiePicker;
               lottiePicker.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               lottiePicker.invalidateAll();
               break;
            }
            case 273: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = FooterBinding.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 4, null, FooterBinding.VIEWS_WITH_IDS);
               Space space = (Space) mapped[2];
               AppCompatTextView view1 = (AppCompatTextView) mapped[3];
               AppCompatTextView view2 = (AppCompatTextView) mapped[1];
               FooterBinding footer = new FooterBinding(component, view, view1, view2);
               binding = footer;
               footer.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               footer.invalidateAll();
               break;
            }
            case 274: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = ItemHeaderBinding.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 8, null, ItemHeaderBinding.VIEWS_WITH_IDS);
               LinearLayout layout = (LinearLayout) mapped[5];
               AppCompatImageView view1 = (AppCompatImageView) mapped[1];
               View view2 = (View) mapped[7];
               AppCompatImageView view3 = (AppCompatImageView) mapped[3];
               TextView view4 = (TextView) mapped[4];
               AppCompatTextView view5 = (AppCompatTextView) mapped[2];
               ConstraintLayout layout1 = (ConstraintLayout) mapped[6];
               ItemHeaderBinding itemHeader = new ItemHeaderBinding(component, view, view1, view2, view3, view4, view5);
               binding = itemHeader;
               itemHeader.dirtyFlags = -1L;
               ((LinearLayout) mapped[0]).setTag(null);
               itemHeader.iconView.setTag(null);
               itemHeader.endIconView.setTag(null);
               itemHeader.subtitleText.setTag(null);
               itemHeader.titleText.setTag(null);
               binding.setRootTag(view);
               itemHeader.invalidateAll();
               break;
            }
            case 275: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = FrameBinding.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 21, null, FrameBinding.VIEWS_WITH_IDS);
               ImageView view1 = (ImageView) mapped[7];
               Space space = (Space) mapped[5];
               View view2 = (View) mapped[17];
               Barrier barrier = (Barrier) mapped[20];
               ImageView view3 = (ImageView) mapped[18];
               Space space1 = (Space) mapped[16];
               TextView view4 = (TextView) mapped[19];
               ImageView view5 = (ImageView) mapped[2];
               View view6 = (View) mapped[11];
               Space space2 = (Space) mapped[14];
               ImageView view7 = (ImageView) mapped[12];
               Space space3 = (Space) mapped[10];
               TextView view8 = (TextView) mapped[13];
               TextView view9 = (TextView) mapped[4];
               View view10 = (View) mapped[9];
               TextView view11 = (TextView) mapped[3];
               ConstraintLayout layout = (ConstraintLayout) mapped[1];
               FrameLayout layout1 = (FrameLayout) mapped[0];
               View view12 = (View) mapped[15];
               View view13 = (View) mapped[6];
               TextView view14 = (TextView) mapped[8];
               FrameBinding frame = new FrameBinding(component, view, view2, view5, view6, view10, layout, layout1, view12, view13);
               frame.dirtyFlags = -1L;
               frame.contentLayout.setTag(null);
               view.setTag(2131362562, frame);
               frame.invalidateAll();
               binding = frame;
               break;
            }
            case 276: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = FourLayoutBinding2.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 10, null, FourLayoutBinding2.VIEWS_WITH_IDS);
               ConstraintLayout layout = (ConstraintLayout) mapped[7];
               ConstraintLayout layout1 = (ConstraintLayout) mapped[4];
               ConstraintLayout layout2 = (ConstraintLayout) mapped[1];
               ImageView view1 = (ImageView) mapped[2];
               ImageView view2 = (ImageView) mapped[8];
               ImageView view3 = (ImageView) mapped[5];
               ConstraintLayout layout3 = (ConstraintLayout) mapped[0];
               TextView view4 = (TextView) mapped[9];
               TextView view5 = (TextView) mapped[6];
               TextView view6 = (TextView) mapped[3];
               FourLayoutBinding2 fourLayout = new FourLayoutBinding2(component, view, layout, layout1, layout2, layout3);
               binding = fourLayout;
               fourLayout.dirtyFlags = -1L;
               fourLayout.rootLayout.setTag(null);
               view.setTag(2131362562, binding);
               fourLayout.invalidateAll();
               break;
            }
            case 277: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = RecyclerItemBinding.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 5, null, RecyclerItemBinding.VIEWS_WITH_IDS);
               BindableRecyclerView view1 = (BindableRecyclerView) mapped[3];
               TextView view2 = (TextView) mapped[1];
               LinearLayout layout = (LinearLayout) mapped[4];
               FrameLayout layout1 = (FrameLayout) mapped[0];
               TextView view3 = (TextView) mapped[2];
               RecyclerItemBinding recyclerItem = new RecyclerItemBinding(component, view, view1, view2, layout, layout1, view3);
               recyclerItem.dirtyFlags = -1L;
               recyclerItem.recyclerView.setTag(null);
               recyclerItem.titleText.setTag(null);
               recyclerItem.containerLayout.setTag(null);
               recyclerItem.subtitleText.setTag(null);
               view.setTag(2131362562, recyclerItem);
               recyclerItem.invalidateAll();
               binding = recyclerItem;
               break;
            }
            case 278:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new FastingCardBinding(component, view);
               break;
            case 279: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 2, null, null);
               AppCompatTextView view1 = (AppCompatTextView) mapped[1];
               PlanNameBinding planName = new PlanNameBinding(component, view, view1);
               binding = planName;
               planName.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               planName.nameText.setTag(null);
               binding.setRootTag(view);
               planName.invalidateAll();
               break;
            }
            case 280: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = FastingPlanProgressBinding.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 11, null, FastingPlanProgressBinding.VIEWS_WITH_IDS);
               Barrier barrier = (Barrier) mapped[9];
               FastingPlanProgressCircleView view1 = (FastingPlanProgressCircleView) mapped[5];
               AppCompatImageView view2 = (AppCompatImageView) mapped[2];
               ConstraintLayout layout = (ConstraintLayout) mapped[4];
               AppCompatTextView view3 = (AppCompatTextView) mapped[7];
               AppCompatTextView view4 = (AppCompatTextView) mapped[8];
               AppCompatTextView view5 = (AppCompatTextView) mapped[1];
               AppCompatTextView view6 = (AppCompatTextView) mapped[6];
               AppCompatTextView view7 = (AppCompatTextView) mapped[10];
               AppCompatTextView view8 = (AppCompatTextView) mapped[3];
               FastingPlanProgressBinding planProgress = new FastingPlanProgressBinding(component, view, view1, layout, view3, view5, view6, view7);
               binding = planProgress;
               planProgress.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               planProgress.labelText.setTag(null);
               binding.setRootTag(view);
               planProgress.invalidateAll();
               break;
            }
            case 281: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 1, null, null);
               ActionBinding action = new ActionBinding(component, view, 0);
               binding = action;
               action.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               action.invalidateAll();
               break;
            }
            case 282: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 1, null, null);
               EmptyStateBinding2 emptyState = new EmptyStateBinding2(component, view, 0);
               binding = emptyState;
               emptyState.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               emptyState.invalidateAll();
               break;
            }
            case 283: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 3, null, null);
               AppCompatImageView view1 = (AppCompatImageView) mapped[1];
               AppCompatTextView view2 = (AppCompatTextView) mapped[2];
               ImageTextBinding2 imageText = new ImageTextBinding2(component, view, view1, view2);
               binding = imageText;
               imageText.dirtyFlags = -1L;
               imageText.iconView.setTag(null);
               imageText.labelText.setTag(null);
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               imageText.invalidateAll();
               break;
            }
            case 284:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new ImageListBinding2(component, view);
               break;
            case 285:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new SwipeItemBinding4(component, view);
               break;
            case 286: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 2, null, null);
               BindableRecyclerView view1 = (BindableRecyclerView) mapped[1];
               BindableRecyclerBinding bindableRecycler = new BindableRecyclerBinding(component, view, view1);
               binding = bindableRecycler;
               bindableRecycler.dirtyFlags = -1L;
               bindableRecycler.recyclerView.setTag(null);
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               bindableRecycler.invalidateAll();
               break;
            }
            case 287:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new FrameContainerBinding(component, view);
               break;
            case 288: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = SingleViewBinding3.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 2, null, SingleViewBinding3.VIEWS_WITH_IDS);
               TextView view1 = (TextView) mapped[1];
               SingleViewBinding3 singleView = new SingleViewBinding3(component, view, 0);
               binding = singleView;
               singleView.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               singleView.invalidateAll();
               break;
            }
            case 289:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new RecyclerItemBinding2(component, view);
               break;
            case 290: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 3, null, null);
               TextView view1 = (TextView) mapped[1];
               ProgressBar bar = (ProgressBar) mapped[2];
               ProgressBarBinding2 progressBarBinding = new ProgressBarBinding2(component, view, view1, bar);
               binding = progressBarBinding;
               progressBarBinding.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               progressBarBinding.messageText.setTag(null);
               progressBarBinding.progressBar.setTag(null);
               binding.setRootTag(view);
               progressBarBinding.invalidateAll();
               break;
            }
            case 291: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = SimpleTextBinding2.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 2, null, SimpleTextBinding2.VIEWS_WITH_IDS);
               TextView view1 = (TextView) mapped[1];
               SimpleTextBinding2 simpleText = new SimpleTextBinding2(component, view, view1);
               binding = simpleText;
               simpleText.dirtyFlags = -1L;
               ((ConstraintLayout) mapped[0]).setTag(null);
               binding.setRootTag(view);
               simpleText.invalidateAll();
               break;
            }
            case 292: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               Object viewsWithIds = FastingPlanDetailBinding.VIEWS_WITH_IDS;
               Object[] mapped = ViewDataBinding.mapBindings(component, view, 7, null, FastingPlanDetailBinding.VIEWS_WITH_IDS);
               TextView view1 = (TextView) mapped[1];
               TextView view2 = (TextView) mapped[2];
               FastingPlanProgressCircleView view3 = (FastingPlanProgressCircleView) mapped[3];
               ConstraintLayout layout = (ConstraintLayout) mapped[0];
               AppCompatImageView view4 = (AppCompatImageView) mapped[4];
               LinearLayout layout1 = (LinearLayout) mapped[5];
               TextView view5 = (TextView) mapped[6];
               FastingPlanDetailBinding planDetail = new FastingPlanDetailBinding(component, view, view1, view2, view3, layout, layout1);
               binding = planDetail;
               planDetail.dirtyFlags = -1L;
               planDetail.titleText.setTag(null);
               planDetail.subtitleText.setTag(null);
               planDetail.planLayout.setTag(null);
               view.setTag(2131362562, binding);
               planDetail.invalidateAll();
               break;
            }
            case 293:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new FastingCardBinding5(component, view);
               break;
            default:
               break;
            }
            return binding;
         }
      }
      return null;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if(views.length == 0) {
         return null;
      }
      if(LAYOUTS.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException(StringDecoder.decode("", ""));
      }
      return null;
   }
}
