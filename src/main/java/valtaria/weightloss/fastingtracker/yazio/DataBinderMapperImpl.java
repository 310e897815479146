package valtaria.weightloss.fastingtracker.yazio;

import app.text.StringDecoder;

import util.AnalyticsLogger;

import app.databinding.ArticleBinding;
import app.databinding.BaseActivityBinding;
import app.databinding.BaseTextBinding;
import app.databinding.BindableListBinding2;
import app.databinding.ButtonBarBinding;
import app.databinding.ButtonGroupBinding;
import app.databinding.CardBinding4;
import app.databinding.CardListBinding3;
import app.databinding.CompactLayoutBinding;
import app.databinding.ContentOverviewBinding;
import app.databinding.ContentPagerBinding;
import app.databinding.DashboardBinding;
import app.databinding.DayOverviewBinding;
import app.databinding.DetailBinding2;
import app.databinding.DetailSectionBinding;
import app.databinding.EditFormBinding;
import app.databinding.ExerciseListBinding;
import app.databinding.FastingClockBindingImpl;
import app.databinding.FastingClockCardBinding;
import app.databinding.FastingCongratulationsBinding;
import app.databinding.FastingCongratulationsFragmentBinding;
import app.databinding.FastingFragmentBinding;
import app.databinding.FastingListBinding2;
import app.databinding.FastingScreenBinding;
import app.databinding.FastingSwitchScreenBinding;
import app.databinding.FragmentHistoryBinding;
import app.databinding.GuidelineScrollBinding;
import app.databinding.InputListBinding;
import app.databinding.ListSectionBinding;
import app.databinding.LottieCardBinding3;
import app.databinding.LottieCardItemBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.MainTabsBinding;
import app.databinding.PageDetailBinding2;
import app.databinding.PickerDetailBinding;
import app.databinding.PickerDialogBinding;
import app.databinding.PickerScreenBinding;
import app.databinding.PlanListBinding2;
import app.databinding.PremiumBinding;
import app.databinding.PrepiumPaywallBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.ProgressInfoBinding;
import app.databinding.RulerSettingsBinding;
import app.databinding.SettingsBinding3;
import app.databinding.SettingsBinding5;
import databinding.SimpleScreenBinding;
import app.databinding.StatusCardBinding;
import app.databinding.TimePickerBinding;
import app.databinding.TimeSelectBinding;
import app.databinding.TimeSelectBinding2;
import app.databinding.TimeSelectScreenBinding;
import app.databinding.WeightFragmentBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import valtaria.weightloss.fastingtracker.yazio.view.GradientShadowTextView;
import valtaria.weightloss.fastingtracker.yazio.view.PrepiumRippleView;
import valtaria.weightloss.fastingtracker.yazio.view.RadiusCardView;
import valtaria.weightloss.fastingtracker.yazio.view.RulerView;
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;
import valtaria.weightloss.fastingtracker.yazio.view.TimeSelectView;

/*
 * Maps layout ids to the binding classes generated for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Creates the binding for layout ids 1 to 50; the tag is checked against the expected value first.
   */
  public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch (layoutId) {
      case 1:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ContentOverviewBinding(component, view);
      case 2:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new FragmentHistoryBinding(component, view);
      case 3:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new SimpleScreenBinding(component, view);
      case 4:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("", "",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ButtonBarBinding(component, view);
      case 5:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ButtonGroupBinding(component, view);
      case 6:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new PickerScreenBinding(component, view);
      case 7:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new PickerDetailBinding(component, view);
      case 8:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new TimePickerBinding(component, view);
      case 9:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new PickerDialogBinding(component, view);
      case 10:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new FastingFragmentBinding(component, view);
      case 11:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new PlanListBinding2(component, view);
      case 12:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new LottieCardItemBinding(component, view);
      case 13: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BaseActivityBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, BaseActivityBinding.sViewsWithIds);
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        RecyclerView recycler5 = (RecyclerView) bindings[5];
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        LinearLayout layout6 = (LinearLayout) bindings[6];
        SwipeRefreshLayout swipe4 = (SwipeRefreshLayout) bindings[4];
        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
        TextView text7 = (TextView) bindings[7];
        BaseActivityBinding binding = new BaseActivityBinding(component, view, layout0, recycler5, image2, layout6, swipe4);
        binding.mDirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 14:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new WeightFragmentBinding(component, view);
      case 15:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new DashboardBinding(component, view);
      case 16:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ListSectionBinding(component, view);
      case 17:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new PageDetailBinding2(component, view);
      case 18:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new CompactLayoutBinding(component, view);
      case 19:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ExerciseListBinding(component, view);
      case 20:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new CardBinding4(component, view);
      case 21:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new RulerSettingsBinding(component, view);
      case 22:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new DayOverviewBinding(component, view);
      case 23:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new EditFormBinding(component, view);
      case 24:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new MainActivityBinding(component, view);
      case 25:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new MainTabsBinding(component, view);
      case 26:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new MainLayoutBinding(component, view);
      case 27:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new CardListBinding3(component, view);
      case 28:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new FastingCongratulationsBinding(component, view);
      case 29:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new FastingCongratulationsFragmentBinding(component, view);
      case 30:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new DetailBinding2(component, view);
      case 31:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ArticleBinding(component, view);
      case 32:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new TimeSelectBinding2(component, view);
      case 33:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new TimeSelectScreenBinding(component, view);
      case 34:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new StatusCardBinding(component, view);
      case 35:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new DetailSectionBinding(component, view);
      case 36:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new SettingsBinding5(component, view);
      case 37: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LottieCardBinding3.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LottieCardBinding3.sViewsWithIds);
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        Space space3 = (Space) bindings[3];
        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
        View child1 = (View) bindings[1];
        LottieCardBinding3 binding = new LottieCardBinding3(view, child1, image2, text4, component);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 38: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = FastingClockBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, FastingClockBindingImpl.sIncludes, FastingClockBindingImpl.sViewsWithIds);
        FastingClockCardBinding include1 = (FastingClockCardBinding) bindings[1];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        Space space4 = (Space) bindings[4];
        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
        View child2 = (View) bindings[2];
        FastingClockBindingImpl binding = new FastingClockBindingImpl(component, view, include1, image3, text5, child2);
        binding.mDirtyFlags = -1L;
        ViewDataBinding included = binding.clockInclude;
        if (included != null) {
          included.mContainingBinding = binding;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 39: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = ProgressInfoBinding.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, ProgressInfoBinding.sIncludes, ProgressInfoBinding.sViewsWithIds);
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        AppCompatImageView image8 = (AppCompatImageView) bindings[8];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        PremiumBinding include2 = (PremiumBinding) bindings[2];
        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        View child7 = (View) bindings[7];
        ProgressInfoBinding binding = new ProgressInfoBinding(component, view, layout0, image8, image3, include2, text1, child7);
        binding.mDirtyFlags = -1L;
        binding.container.setTag(null);
        ViewDataBinding included = binding.headerInclude;
        if (included != null) {
          included.mContainingBinding = binding;
        }
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 40: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PrepiumPaywallBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 37, null, PrepiumPaywallBinding.sViewsWithIds);
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        PrepiumRippleView ripple30 = (PrepiumRippleView) bindings[30];
        AppCompatTextView text31 = (AppCompatTextView) bindings[31];
        AppCompatTextView text29 = (AppCompatTextView) bindings[29];
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        Group group35 = (Group) bindings[35];
        Group group33 = (Group) bindings[33];
        Group group34 = (Group) bindings[34];
        Group group36 = (Group) bindings[36];
        Guideline guideline25 = (Guideline) bindings[25];
        View child27 = (View) bindings[27];
        Guideline guideline26 = (Guideline) bindings[26];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        AppCompatImageView image18 = (AppCompatImageView) bindings[18];
        AppCompatImageView image16 = (AppCompatImageView) bindings[16];
        AppCompatImageView image20 = (AppCompatImageView) bindings[20];
        AppCompatImageView image14 = (AppCompatImageView) bindings[14];
        AppCompatImageView image9 = (AppCompatImageView) bindings[9];
        View child11 = (View) bindings[11];
        LottieAnimationView lottie12 = (LottieAnimationView) bindings[12];
        View child10 = (View) bindings[10];
        ShadowLayout shadow28 = (ShadowLayout) bindings[28];
        Space space4 = (Space) bindings[4];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        AppCompatTextView text15 = (AppCompatTextView) bindings[15];
        AppCompatTextView text17 = (AppCompatTextView) bindings[17];
        AppCompatTextView text19 = (AppCompatTextView) bindings[19];
        GradientShadowTextView gradient21 = (GradientShadowTextView) bindings[21];
        GradientShadowTextView gradient22 = (GradientShadowTextView) bindings[22];
        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
        AppCompatTextView text8 = (AppCompatTextView) bindings[8];
        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
        AppCompatTextView text13 = (AppCompatTextView) bindings[13];
        AppCompatTextView text23 = (AppCompatTextView) bindings[23];
        AppCompatTextView text32 = (AppCompatTextView) bindings[32];
        AppCompatTextView text24 = (AppCompatTextView) bindings[24];
        PrepiumPaywallBinding binding = new PrepiumPaywallBinding(component, view, image2, ripple30, text31, text29, layout0,
            group35, group33, group34, group36, child27, image3, image18, image16, image20, image14, image9, child11,
            lottie12, child10, shadow28, text15, text17, text19, gradient21, gradient22, text7, text5, text8, text6,
            text13, text23, text32, text24);
        binding.mDirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 41: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = SettingsBinding3.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, SettingsBinding3.sIncludes, null);
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        GuidelineScrollBinding include3 = (GuidelineScrollBinding) bindings[3];
        BindableRecyclerView recycler1 = (BindableRecyclerView) bindings[1];
        PremiumBinding include2 = (PremiumBinding) bindings[2];
        SettingsBinding3 binding = new SettingsBinding3(component, view, layout0, include3, recycler1, include2);
        binding.mDirtyFlags = -1L;
        binding.container.setTag(null);
        ViewDataBinding included = binding.bottomInclude;
        if (included != null) {
          included.mContainingBinding = binding;
        }
        binding.recyclerView.setTag(null);
        ViewDataBinding headerIncluded = binding.headerInclude;
        if (headerIncluded != null) {
          headerIncluded.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 42: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FastingSwitchScreenBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 100, null, FastingSwitchScreenBinding.sViewsWithIds);
        AppCompatImageView image18 = (AppCompatImageView) bindings[18];
        AppCompatTextView text16 = (AppCompatTextView) bindings[16];
        RadiusCardView card67 = (RadiusCardView) bindings[67];
        RadiusCardView card54 = (RadiusCardView) bindings[54];
        RadiusCardView card61 = (RadiusCardView) bindings[61];
        RadiusCardView card74 = (RadiusCardView) bindings[74];
        TextView text26 = (TextView) bindings[26];
        ConstraintLayout layout32 = (ConstraintLayout) bindings[32];
        ConstraintLayout layout20 = (ConstraintLayout) bindings[20];
        ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
        ConstraintLayout layout53 = (ConstraintLayout) bindings[53];
        ConstraintLayout layout60 = (ConstraintLayout) bindings[60];
        ConstraintLayout layout21 = (ConstraintLayout) bindings[21];
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        ConstraintLayout layout73 = (ConstraintLayout) bindings[73];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
        TextView text27 = (TextView) bindings[27];
        AppCompatImageView image89 = (AppCompatImageView) bindings[89];
        AppCompatImageView image87 = (AppCompatImageView) bindings[87];
        AppCompatImageView image34 = (AppCompatImageView) bindings[34];
        AppCompatImageView image36 = (AppCompatImageView) bindings[36];
        AppCompatImageView image38 = (AppCompatImageView) bindings[38];
        AppCompatImageView image40 = (AppCompatImageView) bindings[40];
        AppCompatImageView image42 = (AppCompatImageView) bindings[42];
        AppCompatImageView image44 = (AppCompatImageView) bindings[44];
        AppCompatImageView image68 = (AppCompatImageView) bindings[68];
        AppCompatImageView image55 = (AppCompatImageView) bindings[55];
        AppCompatImageView image62 = (AppCompatImageView) bindings[62];
        AppCompatImageView image31 = (AppCompatImageView) bindings[31];
        AppCompatImageView image95 = (AppCompatImageView) bindings[95];
        AppCompatImageView image86 = (AppCompatImageView) bindings[86];
        AppCompatImageView image92 = (AppCompatImageView) bindings[92];
        AppCompatImageView image83 = (AppCompatImageView) bindings[83];
        AppCompatImageView image47 = (AppCompatImageView) bindings[47];
        AppCompatImageView image33 = (AppCompatImageView) bindings[33];
        AppCompatImageView image75 = (AppCompatImageView) bindings[75];
        AppCompatImageView image97 = (AppCompatImageView) bindings[97];
        AppCompatImageView image93 = (AppCompatImageView) bindings[93];
        AppCompatImageView image85 = (AppCompatImageView) bindings[85];
        AppCompatImageView image28 = (AppCompatImageView) bindings[28];
        AppCompatImageView image30 = (AppCompatImageView) bindings[30];
        AppCompatImageView image49 = (AppCompatImageView) bindings[49];
        AppCompatImageView image51 = (AppCompatImageView) bindings[51];
        AppCompatImageView image81 = (AppCompatImageView) bindings[81];
        AppCompatImageView image82 = (AppCompatImageView) bindings[82];
        AppCompatImageView image52 = (AppCompatImageView) bindings[52];
        LottieAnimationView lottie22 = (LottieAnimationView) bindings[22];
        NestedScrollView scroll19 = (NestedScrollView) bindings[19];
        Space space25 = (Space) bindings[25];
        Space space46 = (Space) bindings[46];
        Space space8 = (Space) bindings[8];
        Space space99 = (Space) bindings[99];
        Space space59 = (Space) bindings[59];
        Space space66 = (Space) bindings[66];
        Space space72 = (Space) bindings[72];
        Space space79 = (Space) bindings[79];
        Space space57 = (Space) bindings[57];
        Space space64 = (Space) bindings[64];
        Space space70 = (Space) bindings[70];
        Space space77 = (Space) bindings[77];
        Space space56 = (Space) bindings[56];
        Space space63 = (Space) bindings[63];
        Space space69 = (Space) bindings[69];
        Space space76 = (Space) bindings[76];
        AppCompatTextView text24 = (AppCompatTextView) bindings[24];
        LinearLayout layout17 = (LinearLayout) bindings[17];
        AppCompatTextView text90 = (AppCompatTextView) bindings[90];
        AppCompatTextView text15 = (AppCompatTextView) bindings[15];
        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
        AppCompatTextView text88 = (AppCompatTextView) bindings[88];
        AppCompatTextView text29 = (AppCompatTextView) bindings[29];
        AppCompatTextView text14 = (AppCompatTextView) bindings[14];
        AppCompatTextView text58 = (AppCompatTextView) bindings[58];
        AppCompatTextView text65 = (AppCompatTextView) bindings[65];
        AppCompatTextView text71 = (AppCompatTextView) bindings[71];
        AppCompatTextView text78 = (AppCompatTextView) bindings[78];
        AppCompatTextView text9 = (AppCompatTextView) bindings[9];
        AppCompatTextView text10 = (AppCompatTextView) bindings[10];
        AppCompatTextView text12 = (AppCompatTextView) bindings[12];
        AppCompatTextView text13 = (AppCompatTextView) bindings[13];
        AppCompatTextView text50 = (AppCompatTextView) bindings[50];
        AppCompatTextView text98 = (AppCompatTextView) bindings[98];
        AppCompatTextView text23 = (AppCompatTextView) bindings[23];
        AppCompatTextView text35 = (AppCompatTextView) bindings[35];
        AppCompatTextView text37 = (AppCompatTextView) bindings[37];
        AppCompatTextView text39 = (AppCompatTextView) bindings[39];
        AppCompatTextView text41 = (AppCompatTextView) bindings[41];
        AppCompatTextView text43 = (AppCompatTextView) bindings[43];
        AppCompatTextView text45 = (AppCompatTextView) bindings[45];
        AppCompatTextView text94 = (AppCompatTextView) bindings[94];
        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        AppCompatTextView text91 = (AppCompatTextView) bindings[91];
        AppCompatTextView text84 = (AppCompatTextView) bindings[84];
        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
        View child48 = (View) bindings[48];
        View child96 = (View) bindings[96];
        View child80 = (View) bindings[80];
        View child7 = (View) bindings[7];
        FastingSwitchScreenBinding binding = new FastingSwitchScreenBinding(component, view, image18, text16, text26,
            layout11, layout21, layout0, layout3, text27, lottie22, space8, text24, text15, text6, text14, text58,
            text65, text71, text78, text9, text10, text12, text13, text23, text2, text1, text91, text4, text5, child48,
            child96, child80, child7);
        binding.mDirtyFlags = -1L;
        binding.text16.setTag(null);
        binding.layout11.setTag(null);
        binding.layout0.setTag(null);
        binding.layout3.setTag(null);
        binding.space8.setTag(null);
        binding.text15.setTag(null);
        binding.text6.setTag(null);
        binding.text14.setTag(null);
        binding.text9.setTag(null);
        binding.text10.setTag(null);
        binding.text12.setTag(null);
        binding.text13.setTag(null);
        binding.text2.setTag(null);
        binding.text1.setTag(null);
        binding.text4.setTag(null);
        binding.text5.setTag(null);
        binding.child7.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 43:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new FastingScreenBinding(component, view);
      case 44:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ProgressBarBinding(component, view);
      case 45:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new BaseTextBinding(component, view);
      case 46: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BindableListBinding2.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, BindableListBinding2.sViewsWithIds);
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
        BindableListBinding2 binding = new BindableListBinding2(component, view, image2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 47: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = FastingListBinding2.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 24, FastingListBinding2.sIncludes, FastingListBinding2.sViewsWithIds);
        TextView text22 = (TextView) bindings[22];
        AppCompatTextView text14 = (AppCompatTextView) bindings[14];
        View child7 = (View) bindings[7];
        View child6 = (View) bindings[6];
        ImageView image12 = (ImageView) bindings[12];
        LottieAnimationView lottie18 = (LottieAnimationView) bindings[18];
        RulerView ruler2 = (RulerView) bindings[2];
        View child23 = (View) bindings[23];
        android.widget.Space space19 = (android.widget.Space) bindings[19];
        android.widget.Space space21 = (android.widget.Space) bindings[21];
        android.widget.Space space20 = (android.widget.Space) bindings[20];
        android.widget.Space space3 = (android.widget.Space) bindings[3];
        PremiumBinding include1 = (PremiumBinding) bindings[1];
        TextView text9 = (TextView) bindings[9];
        TextView text11 = (TextView) bindings[11];
        TextView text8 = (TextView) bindings[8];
        TextView text5 = (TextView) bindings[5];
        TextView text10 = (TextView) bindings[10];
        SelectUnitView unit4 = (SelectUnitView) bindings[4];
        View child13 = (View) bindings[13];
        View child15 = (View) bindings[15];
        View child17 = (View) bindings[17];
        View child16 = (View) bindings[16];
        FastingListBinding2 binding = new FastingListBinding2(component, view, text22, text14, child7, child6, image12,
            lottie18, ruler2, child23, include1, text9, text11, text8, text10, unit4, child13, child15, child17,
            child16);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding included = binding.headerInclude;
        if (included != null) {
          included.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 48: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = TimeSelectBinding.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, TimeSelectBinding.sIncludes, TimeSelectBinding.sViewsWithIds);
        TextView text6 = (TextView) bindings[6];
        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
        NestedScrollView scroll2 = (NestedScrollView) bindings[2];
        Space space5 = (Space) bindings[5];
        TimeSelectView timeSelect4 = (TimeSelectView) bindings[4];
        PremiumBinding include1 = (PremiumBinding) bindings[1];
        TimeSelectBinding binding = new TimeSelectBinding(component, view, text6, text3, timeSelect4, include1);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding included = binding.headerInclude;
        if (included != null) {
          included.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 49: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = InputListBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, InputListBinding.sViewsWithIds);
        Button button2 = (Button) bindings[2];
        AppCompatEditText edit4 = (AppCompatEditText) bindings[4];
        AppCompatEditText edit6 = (AppCompatEditText) bindings[6];
        RecyclerView recycler7 = (RecyclerView) bindings[7];
        TextView text3 = (TextView) bindings[3];
        TextView text1 = (TextView) bindings[1];
        TextView text5 = (TextView) bindings[5];
        InputListBinding binding = new InputListBinding(component, view, button2, edit4, edit6, recycler7);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 50:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("", "",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ContentPagerBinding(component, view);
      default:
        return null;
    }
  }

}
