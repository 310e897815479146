package valtaria.weightloss.fastingtracker.yazio;

import app.text.StringDecoder;

import analytics.AnalyticsLogger;
import app.databinding.AnimatedListBinding;
import bindings.CardIncludeBinding;
import app.databinding.CardsScrollBinding;
import app.databinding.ColorCardItemBinding;
import app.databinding.ConstraintContentBinding;
import app.databinding.ContentBindingImpl;
import bindings.ContentIncludeBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DayOverviewBinding;
import app.databinding.FastScrollBinding;
import app.databinding.FastScrollListBinding2;
import app.databinding.FastingDetailBinding2;
import app.databinding.FastingPanelBinding;
import app.databinding.FastingPlanBinding6;
import app.databinding.FastingSettingsBinding;
import app.databinding.FastingSettingsBinding3;
import app.databinding.FrameImpl;
import app.databinding.GoalPickerBinding;
import app.databinding.HeaderCardBinding;
import bindings.HeaderIncludeBinding;
import app.databinding.HeaderLayoutBinding;
import app.databinding.IconBadgeBinding;
import app.databinding.IconTextBinding6;
import app.databinding.ImageTextBinding6;
import app.databinding.ImageValueBinding;
import app.databinding.KeypadBindingImpl;
import app.databinding.PaddedContainerBinding;
import app.databinding.PlanListBinding;
import app.databinding.PremiumBinding2;
import app.databinding.PremiumFreeBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.ProgressCardBinding5;
import app.databinding.ProgressCardBinding7;
import app.databinding.ProgressScreenBinding;
import app.databinding.RecyclerImpl;
import app.databinding.SearchInputBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SettingsBinding4;
import app.databinding.SettingsListBinding;
import app.databinding.SettingsListBinding2;
import app.databinding.StatCardBinding;
import app.databinding.StatsCardBinding2;
import app.databinding.SummaryBinding6;
import app.databinding.SummaryBindingImpl2;
import bindings.SwipeContentIncludeBinding;
import app.databinding.SwipeItemBinding6;
import app.databinding.SwitchSettingsBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TitleTextBinding3;
import app.databinding.UnitSelectionBindingImpl;
import app.databinding.ValueSelectorBinding;
import app.databinding.ViewPairBinding;
import app.databinding.WeightInputBindingImpl;
import app.databinding.WindowInsetsBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.swipe.SwipeLayout;
import valtaria.weightloss.fastingtracker.yazio.view.RulerView;
import valtaria.weightloss.fastingtracker.yazio.view.SelectUnitView;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;
import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;
import valtaria.weightloss.fastingtracker.yazio.view.water.BubbleView;
import valtaria.weightloss.fastingtracker.yazio.view.water.WaveLoadingView;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 to 100 once the root tag matches the expected layout tag.
  public static ViewDataBinding createBinding2(DataBindingComponent root, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case 51: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new CardsScrollBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 52: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastingPanelBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 53: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new WindowInsetsBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 54: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new KeypadBindingImpl(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 55: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new SettingsListBinding2(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 56: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new SwitchSettingsBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 57: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new SummaryBindingImpl2(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 58: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new PremiumBinding2(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 59: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new PremiumFreeBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 60: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new DashboardBinding2(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 61: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ProgressScreenBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 62: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object viewsWithIds = HeaderCardBinding.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 10, null, HeaderCardBinding.viewsWithIds);
        AppCompatTextView text8 = (AppCompatTextView) bindings[8];
        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        AppCompatImageView image9 = (AppCompatImageView) bindings[9];
        LinearLayout linear4 = (LinearLayout) bindings[4];
        ConstraintLayout constraint6 = (ConstraintLayout) bindings[6];
        LinearLayout linear1 = (LinearLayout) bindings[1];
        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
        HeaderCardBinding binding = new HeaderCardBinding(root, view, image2, constraint0, linear4, constraint6);
        binding.dirtyFlags = -1L;
        binding.boundView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 63: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new RecyclerImpl(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 64: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastingPlanBinding6(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 65: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastingSettingsBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 66: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object viewsWithIds = SettingsBinding2.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 65, null, SettingsBinding2.viewsWithIds);
        View view2 = (View) bindings[2];
        FrameLayout frame32 = (FrameLayout) bindings[32];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        AppCompatImageView image6 = (AppCompatImageView) bindings[6];
        AppCompatImageView image55 = (AppCompatImageView) bindings[55];
        AppCompatImageView image31 = (AppCompatImageView) bindings[31];
        AppCompatImageView image28 = (AppCompatImageView) bindings[28];
        AppCompatImageView image44 = (AppCompatImageView) bindings[44];
        AppCompatImageView image59 = (AppCompatImageView) bindings[59];
        AppCompatImageView image37 = (AppCompatImageView) bindings[37];
        AppCompatImageView image11 = (AppCompatImageView) bindings[11];
        AppCompatImageView image24 = (AppCompatImageView) bindings[24];
        AppCompatImageView image22 = (AppCompatImageView) bindings[22];
        AppCompatImageView image9 = (AppCompatImageView) bindings[9];
        AppCompatImageView image53 = (AppCompatImageView) bindings[53];
        AppCompatImageView image57 = (AppCompatImageView) bindings[57];
        AppCompatImageView image50 = (AppCompatImageView) bindings[50];
        AppCompatImageView image26 = (AppCompatImageView) bindings[26];
        AppCompatImageView image47 = (AppCompatImageView) bindings[47];
        AppCompatImageView image45 = (AppCompatImageView) bindings[45];
        AppCompatImageView image34 = (AppCompatImageView) bindings[34];
        AppCompatImageView image39 = (AppCompatImageView) bindings[39];
        AppCompatImageView image13 = (AppCompatImageView) bindings[13];
        AppCompatImageView image19 = (AppCompatImageView) bindings[19];
        NestedScrollView scroll5 = (NestedScrollView) bindings[5];
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        AppCompatTextView text52 = (AppCompatTextView) bindings[52];
        AppCompatTextView text15 = (AppCompatTextView) bindings[15];
        AppCompatTextView text14 = (AppCompatTextView) bindings[14];
        RelativeLayout relative54 = (RelativeLayout) bindings[54];
        RelativeLayout relative29 = (RelativeLayout) bindings[29];
        RelativeLayout relative27 = (RelativeLayout) bindings[27];
        RelativeLayout relative58 = (RelativeLayout) bindings[58];
        RelativeLayout relative38 = (RelativeLayout) bindings[38];
        RelativeLayout relative36 = (RelativeLayout) bindings[36];
        RelativeLayout relative10 = (RelativeLayout) bindings[10];
        RelativeLayout relative23 = (RelativeLayout) bindings[23];
        RelativeLayout relative21 = (RelativeLayout) bindings[21];
        RelativeLayout relative43 = (RelativeLayout) bindings[43];
        RelativeLayout relative8 = (RelativeLayout) bindings[8];
        RelativeLayout relative51 = (RelativeLayout) bindings[51];
        RelativeLayout relative56 = (RelativeLayout) bindings[56];
        RelativeLayout relative49 = (RelativeLayout) bindings[49];
        ConstraintLayout constraint12 = (ConstraintLayout) bindings[12];
        RelativeLayout relative25 = (RelativeLayout) bindings[25];
        RelativeLayout relative40 = (RelativeLayout) bindings[40];
        RelativeLayout relative60 = (RelativeLayout) bindings[60];
        SwitchButton switch42 = (SwitchButton) bindings[42];
        Space space63 = (Space) bindings[63];
        LinearLayout linear1 = (LinearLayout) bindings[1];
        View view64 = (View) bindings[64];
        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
        AppCompatTextView text48 = (AppCompatTextView) bindings[48];
        AppCompatTextView text62 = (AppCompatTextView) bindings[62];
        AppCompatTextView text30 = (AppCompatTextView) bindings[30];
        AppCompatTextView text35 = (AppCompatTextView) bindings[35];
        AppCompatTextView text20 = (AppCompatTextView) bindings[20];
        AppCompatTextView text16 = (AppCompatTextView) bindings[16];
        AppCompatTextView text41 = (AppCompatTextView) bindings[41];
        AppCompatTextView text61 = (AppCompatTextView) bindings[61];
        View view18 = (View) bindings[18];
        View view33 = (View) bindings[33];
        View view46 = (View) bindings[46];
        AppCompatTextView text17 = (AppCompatTextView) bindings[17];
        SettingsBinding2 binding = new SettingsBinding2(root, view, view2, frame32, image3, image45, image39, scroll5,
            constraint0, text52, relative54, relative29, relative27, relative58, relative38, relative36, relative10,
            relative23, relative21, relative43, relative8, relative51, relative56, relative49, constraint12,
            relative25, relative40, switch42, view64, text62, text41, text61, view18, view33, view46, text17);
        binding.dirtyFlags = -1L;
        binding.boundView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 67: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new PlanListBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 68: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object viewsWithIds = HeaderLayoutBinding.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 8, null, HeaderLayoutBinding.viewsWithIds);
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        Guideline guideline3 = (Guideline) bindings[3];
        LinearLayout linear4 = (LinearLayout) bindings[4];
        CardView card6 = (CardView) bindings[6];
        View view7 = (View) bindings[7];
        LottieAnimationView animation2 = (LottieAnimationView) bindings[2];
        LinearLayout linear1 = (LinearLayout) bindings[1];
        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
        HeaderLayoutBinding binding = new HeaderLayoutBinding(root, view, constraint0, view7);
        binding.dirtyFlags = -1L;
        binding.boundView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 69: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastingDetailBinding2(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 70: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new GoalPickerBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 71: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new SearchInputBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 72: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new SettingsBinding4(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 73: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new SettingsListBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 74: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new AnimatedListBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 75: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new WeightInputBindingImpl(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 76: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastScrollBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 77: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastScrollListBinding2(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 78: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object includes = ViewPairBinding.includes;
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 8, ViewPairBinding.includes, ViewPairBinding.viewsWithIds);
        ContentIncludeBinding include2 = (ContentIncludeBinding) bindings[2];
        NestedScrollView scroll3 = (NestedScrollView) bindings[3];
        android.widget.Space space7 = (android.widget.Space) bindings[7];
        HeaderIncludeBinding include1 = (HeaderIncludeBinding) bindings[1];
        TextView text5 = (TextView) bindings[5];
        LottieAnimationView animation4 = (LottieAnimationView) bindings[4];
        TextView text6 = (TextView) bindings[6];
        ViewPairBinding binding = new ViewPairBinding(root, view, include2, include1);
        binding.dirtyFlags = -1L;
        ViewDataBinding contentInclude = binding.contentInclude;
        if (contentInclude != null) {
          contentInclude.mContainingBinding = binding;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding headerInclude = binding.headerInclude;
        if (headerInclude != null) {
          headerInclude.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 79: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object viewsWithIds = ConstraintContentBinding.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 34, null, ConstraintContentBinding.viewsWithIds);
        BubbleView bubbles2 = (BubbleView) bindings[2];
        ConstraintLayout constraint21 = (ConstraintLayout) bindings[21];
        ConstraintLayout constraint10 = (ConstraintLayout) bindings[10];
        ConstraintLayout constraint17 = (ConstraintLayout) bindings[17];
        ConstraintLayout constraint29 = (ConstraintLayout) bindings[29];
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        AppCompatImageView image8 = (AppCompatImageView) bindings[8];
        AppCompatImageView image9 = (AppCompatImageView) bindings[9];
        AppCompatImageView image22 = (AppCompatImageView) bindings[22];
        AppCompatImageView image24 = (AppCompatImageView) bindings[24];
        AppCompatImageView image25 = (AppCompatImageView) bindings[25];
        AppCompatImageView image19 = (AppCompatImageView) bindings[19];
        AppCompatImageView image23 = (AppCompatImageView) bindings[23];
        AppCompatImageView image11 = (AppCompatImageView) bindings[11];
        AppCompatImageView image30 = (AppCompatImageView) bindings[30];
        LinearLayout linear33 = (LinearLayout) bindings[33];
        ConstraintLayout constraint6 = (ConstraintLayout) bindings[6];
        LinearLayout linear14 = (LinearLayout) bindings[14];
        ConstraintLayout constraint4 = (ConstraintLayout) bindings[4];
        Space space32 = (Space) bindings[32];
        Space space28 = (Space) bindings[28];
        android.widget.Space space13 = (android.widget.Space) bindings[13];
        android.widget.Space space20 = (android.widget.Space) bindings[20];
        android.widget.Space space27 = (android.widget.Space) bindings[27];
        LinearLayout linear3 = (LinearLayout) bindings[3];
        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
        TextView text26 = (TextView) bindings[26];
        TextView text18 = (TextView) bindings[18];
        TextView text15 = (TextView) bindings[15];
        TextView text16 = (TextView) bindings[16];
        TextView text31 = (TextView) bindings[31];
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        View view12 = (View) bindings[12];
        WaveLoadingView wave1 = (WaveLoadingView) bindings[1];
        ConstraintContentBinding binding = new ConstraintContentBinding(root, view, constraint0, view12);
        binding.dirtyFlags = -1L;
        binding.boundView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 80: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object viewsWithIds = ContentBindingImpl.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 2, null, ContentBindingImpl.viewsWithIds);
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        LinearLayout linear1 = (LinearLayout) bindings[1];
        ContentBindingImpl binding = new ContentBindingImpl(root, view, constraint0);
        binding.dirtyFlags = -1L;
        binding.boundView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 81: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastingSettingsBinding3(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 82: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ProgressCardBinding5(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 83: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object includes = UnitSelectionBindingImpl.includes;
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 19, UnitSelectionBindingImpl.includes,
            UnitSelectionBindingImpl.viewsWithIds);
        TextView text16 = (TextView) bindings[16];
        ConstraintLayout constraint13 = (ConstraintLayout) bindings[13];
        TextView text17 = (TextView) bindings[17];
        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
        AppCompatImageView image15 = (AppCompatImageView) bindings[15];
        ContentIncludeBinding include2 = (ContentIncludeBinding) bindings[2];
        View view11 = (View) bindings[11];
        View view9 = (View) bindings[9];
        LottieAnimationView animation12 = (LottieAnimationView) bindings[12];
        View view10 = (View) bindings[10];
        ScrollView scroll3 = (ScrollView) bindings[3];
        Space space18 = (Space) bindings[18];
        TextView text14 = (TextView) bindings[14];
        HeaderIncludeBinding include1 = (HeaderIncludeBinding) bindings[1];
        TextView text7 = (TextView) bindings[7];
        TextView text6 = (TextView) bindings[6];
        SelectUnitView unitSelector5 = (SelectUnitView) bindings[5];
        RulerView ruler8 = (RulerView) bindings[8];
        UnitSelectionBindingImpl binding = new UnitSelectionBindingImpl(root, view, text16, constraint13, text17, text4,
            image15, include2, view11, view9, animation12, view10, scroll3, include1, text7, text6, unitSelector5,
            ruler8);
        binding.dirtyFlags = -1L;
        ViewDataBinding contentInclude = binding.contentInclude;
        if (contentInclude != null) {
          contentInclude.mContainingBinding = binding;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding headerInclude = binding.headerInclude;
        if (headerInclude != null) {
          headerInclude.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 84: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object includes = SummaryBinding6.includes;
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 34, SummaryBinding6.includes, SummaryBinding6.viewsWithIds);
        View view11 = (View) bindings[11];
        View view14 = (View) bindings[14];
        Guideline guideline9 = (Guideline) bindings[9];
        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
        AppCompatImageView image12 = (AppCompatImageView) bindings[12];
        AppCompatImageView image20 = (AppCompatImageView) bindings[20];
        AppCompatImageView image31 = (AppCompatImageView) bindings[31];
        AppCompatTextView text33 = (AppCompatTextView) bindings[33];
        ShadowLayout shadow13 = (ShadowLayout) bindings[13];
        Space space32 = (Space) bindings[32];
        Space space10 = (Space) bindings[10];
        Space space8 = (Space) bindings[8];
        HeaderIncludeBinding include6 = (HeaderIncludeBinding) bindings[6];
        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
        AppCompatTextView text30 = (AppCompatTextView) bindings[30];
        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
        AppCompatTextView text28 = (AppCompatTextView) bindings[28];
        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
        AppCompatTextView text22 = (AppCompatTextView) bindings[22];
        AppCompatTextView text21 = (AppCompatTextView) bindings[21];
        AppCompatTextView text15 = (AppCompatTextView) bindings[15];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        AppCompatTextView text26 = (AppCompatTextView) bindings[26];
        AppCompatTextView text24 = (AppCompatTextView) bindings[24];
        View view16 = (View) bindings[16];
        View view23 = (View) bindings[23];
        View view17 = (View) bindings[17];
        View view25 = (View) bindings[25];
        View view18 = (View) bindings[18];
        View view27 = (View) bindings[27];
        View view19 = (View) bindings[19];
        View view29 = (View) bindings[29];
        SummaryBinding6 binding = new SummaryBinding6(root, view, view11, view14, text33, include6, text3, text5, text4,
            text2, text1, text24, view16, view23, view17, view25, view18, view27, view19, view29);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding headerInclude = binding.headerInclude;
        if (headerInclude != null) {
          headerInclude.mContainingBinding = binding;
        }
        binding.firstBoundView.setTag(null);
        binding.secondBoundView.setTag(null);
        binding.thirdBoundView.setTag(null);
        binding.fourthBoundView.setTag(null);
        binding.fifthBoundView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 85: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new IconTextBinding6(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 86: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object includes = SwipeItemBinding6.includes;
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 13, SwipeItemBinding6.includes, SwipeItemBinding6.viewsWithIds);
        android.widget.Space space6 = (android.widget.Space) bindings[6];
        FrameLayout frame11 = (FrameLayout) bindings[11];
        SwipeLayout swipe10 = (SwipeLayout) bindings[10];
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        TextView text4 = (TextView) bindings[4];
        TextView text3 = (TextView) bindings[3];
        LinearLayout linear2 = (LinearLayout) bindings[2];
        Guideline guideline9 = (Guideline) bindings[9];
        View view1 = (View) bindings[1];
        TextView text5 = (TextView) bindings[5];
        AppCompatImageView image12 = (AppCompatImageView) bindings[12];
        SwipeContentIncludeBinding include7 = (SwipeContentIncludeBinding) bindings[7];
        Guideline guideline8 = (Guideline) bindings[8];
        SwipeItemBinding6 binding = new SwipeItemBinding6(root, view, space6, frame11, swipe10, constraint0, text4, text3,
            linear2, view1, text5, include7);
        binding.dirtyFlags = -1L;
        binding.firstBoundView.setTag(null);
        binding.secondBoundView.setTag(null);
        binding.thirdBoundView.setTag(null);
        binding.fourthBoundView.setTag(null);
        binding.fifthBoundView.setTag(null);
        binding.sixthBoundView.setTag(null);
        binding.seventhBoundView.setTag(null);
        ViewDataBinding swipeContentInclude = binding.swipeContentInclude;
        if (swipeContentInclude != null) {
          swipeContentInclude.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 87: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new StatCardBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 88: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new IconBadgeBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 89: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FrameImpl(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 90: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 3, null, null);
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
        ImageTextBinding6 binding = new ImageTextBinding6(view, image1, text2, constraint0, root);
        binding.dirtyFlags = -1L;
        binding.firstBoundView.setTag(null);
        binding.secondBoundView.setTag(null);
        binding.thirdBoundView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 91: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 2, null, null);
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        ImageValueBinding binding = new ImageValueBinding(root, view, constraint0, text1);
        binding.dirtyFlags = -1L;
        binding.firstBoundView.setTag(null);
        binding.secondBoundView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 92: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new TitleTextBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 93: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object viewsWithIds = ColorCardItemBinding.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 8, null, ColorCardItemBinding.viewsWithIds);
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        CardView card0 = (CardView) bindings[0];
        View view7 = (View) bindings[7];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        View view4 = (View) bindings[4];
        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
        AppCompatImageView image6 = (AppCompatImageView) bindings[6];
        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
        ColorCardItemBinding binding = new ColorCardItemBinding(root, view, image2, card0, view7, image3, view4, text5,
            image6);
        binding.dirtyFlags = -1L;
        binding.boundView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 94: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 2, null, null);
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
        StatsCardBinding2 binding = new StatsCardBinding2(root, view, constraint0, text1);
        binding.dirtyFlags = -1L;
        binding.firstBoundView.setTag(null);
        binding.secondBoundView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 95: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        AppCompatTextView text0 = (AppCompatTextView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0];
        TitleTextBinding3 binding = new TitleTextBinding3(root, view, text0);
        binding.dirtyFlags = -1L;
        binding.boundView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 96: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object includes = ProgressCardBinding7.includes;
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 4, ProgressCardBinding7.includes,
            ProgressCardBinding7.viewsWithIds);
        CardIncludeBinding include1 = (CardIncludeBinding) bindings[1];
        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
        ProgressCardBinding7 binding = new ProgressCardBinding7(root, view, include1);
        binding.dirtyFlags = -1L;
        ViewDataBinding cardInclude = binding.cardInclude;
        if (cardInclude != null) {
          cardInclude.mContainingBinding = binding;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 97: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ValueSelectorBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 98: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 4, null, null);
        TextView text3 = (TextView) bindings[3];
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        ProgressBarBinding binding = new ProgressBarBinding(view, text3, text2, image1, root);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.firstBoundView.setTag(null);
        binding.secondBoundView.setTag(null);
        binding.thirdBoundView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 99: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new DayOverviewBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 100: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new PaddedContainerBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
    }
    return null;
  }

}
