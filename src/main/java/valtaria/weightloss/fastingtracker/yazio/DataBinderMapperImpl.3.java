package valtaria.weightloss.fastingtracker.yazio;

import app.text.StringDecoder;

import app.util.AnalyticsLogger;
import app.databinding.FastingHistoryBinding;
import app.databinding.ItemCardBinding;
import app.databinding.GuidePlanProgressBinding;
import app.databinding.GuidePlanHeaderBinding;
import app.databinding.GuidePlanProgressBinding2;
import app.databinding.FastingDetailBinding;
import app.databinding.PageDetailBinding;
import app.databinding.FastingStatusBinding2;
import app.databinding.FastingPlanBindingImpl;
import app.databinding.FastingHistoryBindingImpl;
import app.databinding.CardBinding3;
import app.databinding.FastingHistoryBinding2;
import app.databinding.BaseTextBinding;
import app.databinding.DetailScrollBinding2;
import app.databinding.FrameSpaceBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.ListBinding3;
import app.databinding.RecyclerBinding;
import app.databinding.FastingTimerBinding;
import app.databinding.NumberPickerBinding2;
import app.databinding.RecyclerBindingImpl;
import app.databinding.SummaryBindingImpl;
import app.databinding.FoodPageBinding;
import app.databinding.SummaryBinding4;
import app.databinding.AnimatedHeaderBinding;
import app.databinding.IconBinding3;
import app.databinding.ToolbarIncludeBinding;
import app.databinding.ItemFastCardBinding;
import app.databinding.ListBinding5;
import app.databinding.PickerBinding;
import app.databinding.MealCardBinding;
import app.databinding.DetailBinding3;
import app.databinding.ArticleBinding2;
import app.databinding.CardBinding6;
import app.databinding.CardBindingImpl;
import app.databinding.FastingOverviewBinding;
import app.databinding.ItemCardBinding3;
import app.databinding.StatsBinding3;
import app.databinding.FoodSearchBinding2;
import app.databinding.SummaryCardBinding;
import app.databinding.EditFieldsBinding;
import app.databinding.MealListBindingImpl;
import app.databinding.DetailBindingImpl;
import app.databinding.FastingProgressBinding2;
import app.databinding.FastingHeaderBinding3;
import app.databinding.SummaryBinding7;
import app.databinding.StatusTextBinding;
import app.databinding.CardListBinding5;
import app.databinding.GuidePlanBinding2;
import app.databinding.ChartSectionBinding;
import app.databinding.PlanProgressBinding;
import app.databinding.DashboardBinding4;
import app.databinding.GoalWaveBinding;
import app.databinding.PlanGuideBinding;
import app.databinding.SummaryBinding11;
import app.databinding.ContentBinding2;
import app.databinding.HeaderBinding4;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView;
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;
import valtaria.weightloss.fastingtracker.yazio.view.PieViewNoGap;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      case 101:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new RecyclerBindingImpl(component, view);
      case 102:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FoodPageBinding(component, view);
      case 103: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        IconBinding3 binding = new IconBinding3(component, view, imageAt1);
        binding.dirtyFlags = -1L;
        binding.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 104:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new ListBinding5(component, view);
      case 105:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new DetailBinding3(component, view);
      case 106:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new CardBindingImpl(component, view);
      case 107:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new StatsBinding3(component, view);
      case 108:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new SummaryCardBinding(component, view);
      case 109:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new MealListBindingImpl(component, view);
      case 110: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object includes = FastingProgressBinding2.includes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 39, FastingProgressBinding2.includes,
            FastingProgressBinding2.viewsWithIds);
        AppCompatTextView textAt38 = (AppCompatTextView) bindings[38];
        ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
        View viewAt30 = (View) bindings[30];
        View viewAt33 = (View) bindings[33];
        View viewAt27 = (View) bindings[27];
        Group groupAt11 = (Group) bindings[11];
        AppCompatTextView textAt13 = (AppCompatTextView) bindings[13];
        AppCompatImageView imageAt21 = (AppCompatImageView) bindings[21];
        AppCompatImageView imageAt22 = (AppCompatImageView) bindings[22];
        AppCompatImageView imageAt23 = (AppCompatImageView) bindings[23];
        LinearLayout linearAt29 = (LinearLayout) bindings[29];
        LinearLayout linearAt32 = (LinearLayout) bindings[32];
        LinearLayout linearAt26 = (LinearLayout) bindings[26];
        ShadowLayout shadowAt5 = (ShadowLayout) bindings[5];
        ShadowLayout shadowAt9 = (ShadowLayout) bindings[9];
        ShadowLayout shadowAt7 = (ShadowLayout) bindings[7];
        android.widget.Space spaceAt37 = (android.widget.Space) bindings[37];
        android.widget.Space spaceAt25 = (android.widget.Space) bindings[25];
        android.widget.Space spaceAt24 = (android.widget.Space) bindings[24];
        android.widget.Space spaceAt35 = (android.widget.Space) bindings[35];
        android.widget.Space spaceAt18 = (android.widget.Space) bindings[18];
        android.widget.Space spaceAt16 = (android.widget.Space) bindings[16];
        android.widget.Space spaceAt20 = (android.widget.Space) bindings[20];
        android.widget.Space spaceAt14 = (android.widget.Space) bindings[14];
        android.widget.Space spaceAt36 = (android.widget.Space) bindings[36];
        ProgressBarBinding progressBarAt12 = (ProgressBarBinding) bindings[12];
        AppCompatTextView textAt31 = (AppCompatTextView) bindings[31];
        AppCompatTextView textAt6 = (AppCompatTextView) bindings[6];
        AppCompatTextView textAt34 = (AppCompatTextView) bindings[34];
        AppCompatTextView textAt10 = (AppCompatTextView) bindings[10];
        AppCompatTextView textAt28 = (AppCompatTextView) bindings[28];
        AppCompatTextView textAt8 = (AppCompatTextView) bindings[8];
        TextView textAt17 = (TextView) bindings[17];
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textAt3 = (AppCompatTextView) bindings[3];
        PieViewNoGap pieAt4 = (PieViewNoGap) bindings[4];
        View viewAt19 = (View) bindings[19];
        View viewAt15 = (View) bindings[15];
        FastingProgressBinding2 binding = new FastingProgressBinding2(component, view, textAt38, layoutAt0, viewAt30,
            viewAt33, viewAt27, groupAt11, textAt13, imageAt21, imageAt22, imageAt23, linearAt29, linearAt32,
            linearAt26, shadowAt5, shadowAt9, shadowAt7, progressBarAt12, textAt6, textAt10, textAt8, textAt17,
            textAt1, textAt2, textAt3, pieAt4, viewAt19, viewAt15);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.group.setTag(null);
        binding.firstShadow.setTag(null);
        binding.secondShadow.setTag(null);
        binding.thirdShadow.setTag(null);
        ViewDataBinding progressBar = binding.progressBar;
        if(progressBar != null) {
          progressBar.mContainingBinding = binding;
        }
        binding.firstShadowText.setTag(null);
        binding.secondShadowText.setTag(null);
        binding.thirdShadowText.setTag(null);
        binding.firstLabel.setTag(null);
        binding.secondLabel.setTag(null);
        binding.thirdLabel.setTag(null);
        binding.pieView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 111:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new SummaryBinding7(component, view);
      case 112:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new CardListBinding5(component, view);
      case 113:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new ChartSectionBinding(component, view);
      case 114:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new DashboardBinding4(component, view);
      case 115:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new PlanGuideBinding(component, view);
      case 116:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new ContentBinding2(component, view);
      case 117:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FastingHistoryBinding(component, view);
      case 118:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new GuidePlanProgressBinding2(component, view);
      case 119: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object includes = GuidePlanProgressBinding.includes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, GuidePlanProgressBinding.includes,
            GuidePlanProgressBinding.viewsWithIds);
        AppCompatTextView textAt19 = (AppCompatTextView) bindings[19];
        ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
        ConstraintLayout layoutAt12 = (ConstraintLayout) bindings[12];
        ConstraintLayout layoutAt2 = (ConstraintLayout) bindings[2];
        ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
        ConstraintLayout layoutAt14 = (ConstraintLayout) bindings[14];
        AnimatedHeaderBinding animatedHeaderAt6 = (AnimatedHeaderBinding) bindings[6];
        ItemCardBinding3 itemCardAt7 = (ItemCardBinding3) bindings[7];
        MealCardBinding mealCardAt8 = (MealCardBinding) bindings[8];
        ItemCardBinding3 itemCardAt9 = (ItemCardBinding3) bindings[9];
        AppCompatImageView imageAt15 = (AppCompatImageView) bindings[15];
        GuidePlanProgressView planProgressAt4 = (GuidePlanProgressView) bindings[4];
        Space spaceAt20 = (Space) bindings[20];
        android.widget.Space spaceAt13 = (android.widget.Space) bindings[13];
        android.widget.Space spaceAt18 = (android.widget.Space) bindings[18];
        android.widget.Space spaceAt17 = (android.widget.Space) bindings[17];
        android.widget.Space spaceAt11 = (android.widget.Space) bindings[11];
        ProgressBarBinding progressBarAt5 = (ProgressBarBinding) bindings[5];
        AppCompatTextView textAt3 = (AppCompatTextView) bindings[3];
        AppCompatTextView textAt16 = (AppCompatTextView) bindings[16];
        AppCompatTextView textAt10 = (AppCompatTextView) bindings[10];
        GuidePlanProgressBinding binding = new GuidePlanProgressBinding(component, view, textAt19, layoutAt1,
            layoutAt12, layoutAt2, layoutAt0, layoutAt14, animatedHeaderAt6, itemCardAt7, mealCardAt8, itemCardAt9,
            planProgressAt4, progressBarAt5, textAt3, textAt10);
        binding.dirtyFlags = -1L;
        binding.headerLayout.setTag(null);
        binding.contentLayout.setTag(null);
        binding.rootLayout.setTag(null);
        ViewDataBinding animatedHeader = binding.animatedHeader;
        if(animatedHeader != null) {
          animatedHeader.mContainingBinding = binding;
        }
        ViewDataBinding firstItemCard = binding.firstItemCard;
        if(firstItemCard != null) {
          firstItemCard.mContainingBinding = binding;
        }
        ViewDataBinding mealCard = binding.mealCard;
        if(mealCard != null) {
          mealCard.mContainingBinding = binding;
        }
        ViewDataBinding secondItemCard = binding.secondItemCard;
        if(secondItemCard != null) {
          secondItemCard.mContainingBinding = binding;
        }
        binding.planProgressView.setTag(null);
        ViewDataBinding progressBar = binding.progressBar;
        if(progressBar != null) {
          progressBar.mContainingBinding = binding;
        }
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 120:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new PageDetailBinding(component, view);
      case 121:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FastingPlanBindingImpl(component, view);
      case 122:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new CardBinding3(component, view);
      case 123:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new DetailScrollBinding2(component, view);
      case 124:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new ListBinding3(component, view);
      case 125:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FastingTimerBinding(component, view);
      case 126:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new NumberPickerBinding2(component, view);
      case 127:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new SummaryBindingImpl(component, view);
      case 128:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new SummaryBinding4(component, view);
      case 129:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new ToolbarIncludeBinding(component, view);
      case 130:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new PickerBinding(component, view);
      case 131:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new ArticleBinding2(component, view);
      case 132:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FastingOverviewBinding(component, view);
      case 133:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FoodSearchBinding2(component, view);
      case 134:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new EditFieldsBinding(component, view);
      case 135:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new DetailBindingImpl(component, view);
      case 136:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new StatusTextBinding(component, view);
      case 137:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FastingHeaderBinding3(component, view);
      case 138: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object includes = PlanProgressBinding.includes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, PlanProgressBinding.includes,
            PlanProgressBinding.viewsWithIds);
        AppCompatTextView textAt18 = (AppCompatTextView) bindings[18];
        ConstraintLayout layoutAt2 = (ConstraintLayout) bindings[2];
        ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
        ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
        ConstraintLayout layoutAt12 = (ConstraintLayout) bindings[12];
        ItemFastCardBinding fastCardAt5 = (ItemFastCardBinding) bindings[5];
        CardBinding6 cardAt6 = (CardBinding6) bindings[6];
        ItemFastCardBinding fastCardAt7 = (ItemFastCardBinding) bindings[7];
        ItemFastCardBinding fastCardAt8 = (ItemFastCardBinding) bindings[8];
        AppCompatImageView imageAt13 = (AppCompatImageView) bindings[13];
        GuidePlanProgressView planProgressAt16 = (GuidePlanProgressView) bindings[16];
        android.widget.Space spaceAt11 = (android.widget.Space) bindings[11];
        android.widget.Space spaceAt17 = (android.widget.Space) bindings[17];
        android.widget.Space spaceAt15 = (android.widget.Space) bindings[15];
        android.widget.Space spaceAt10 = (android.widget.Space) bindings[10];
        ProgressBarBinding progressBarAt4 = (ProgressBarBinding) bindings[4];
        AppCompatTextView textAt3 = (AppCompatTextView) bindings[3];
        AppCompatTextView textAt14 = (AppCompatTextView) bindings[14];
        AppCompatTextView textAt9 = (AppCompatTextView) bindings[9];
        PlanProgressBinding binding = new PlanProgressBinding(component, view, textAt18, layoutAt2, layoutAt1,
            layoutAt0, layoutAt12, fastCardAt5, cardAt6, fastCardAt7, fastCardAt8, planProgressAt16, progressBarAt4,
            textAt3, textAt9);
        binding.dirtyFlags = -1L;
        binding.contentLayout.setTag(null);
        binding.headerLayout.setTag(null);
        binding.rootLayout.setTag(null);
        ViewDataBinding firstFastCard = binding.firstFastCard;
        if(firstFastCard != null) {
          firstFastCard.mContainingBinding = binding;
        }
        ViewDataBinding card = binding.card;
        if(card != null) {
          card.mContainingBinding = binding;
        }
        ViewDataBinding secondFastCard = binding.secondFastCard;
        if(secondFastCard != null) {
          secondFastCard.mContainingBinding = binding;
        }
        ViewDataBinding thirdFastCard = binding.thirdFastCard;
        if(thirdFastCard != null) {
          thirdFastCard.mContainingBinding = binding;
        }
        ViewDataBinding progressBar = binding.progressBar;
        if(progressBar != null) {
          progressBar.mContainingBinding = binding;
        }
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 139: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object includes = GuidePlanBinding2.includes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, GuidePlanBinding2.includes,
            GuidePlanBinding2.viewsWithIds);
        AppCompatTextView textAt17 = (AppCompatTextView) bindings[17];
        ConstraintLayout layoutAt2 = (ConstraintLayout) bindings[2];
        ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
        ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
        ConstraintLayout layoutAt11 = (ConstraintLayout) bindings[11];
        MealCardBinding mealCardAt5 = (MealCardBinding) bindings[5];
        ItemCardBinding3 itemCardAt6 = (ItemCardBinding3) bindings[6];
        MealCardBinding mealCardAt7 = (MealCardBinding) bindings[7];
        AppCompatImageView imageAt12 = (AppCompatImageView) bindings[12];
        GuidePlanProgressView planProgressAt15 = (GuidePlanProgressView) bindings[15];
        Space spaceAt18 = (Space) bindings[18];
        android.widget.Space spaceAt10 = (android.widget.Space) bindings[10];
        android.widget.Space spaceAt16 = (android.widget.Space) bindings[16];
        android.widget.Space spaceAt14 = (android.widget.Space) bindings[14];
        android.widget.Space spaceAt9 = (android.widget.Space) bindings[9];
        ProgressBarBinding progressBarAt4 = (ProgressBarBinding) bindings[4];
        AppCompatTextView textAt3 = (AppCompatTextView) bindings[3];
        AppCompatTextView textAt13 = (AppCompatTextView) bindings[13];
        AppCompatTextView textAt8 = (AppCompatTextView) bindings[8];
        GuidePlanBinding2 binding = new GuidePlanBinding2(component, view, textAt17, layoutAt2, layoutAt1, layoutAt0,
            layoutAt11, mealCardAt5, itemCardAt6, mealCardAt7, planProgressAt15, progressBarAt4, textAt3, textAt8);
        binding.dirtyFlags = -1L;
        binding.contentLayout.setTag(null);
        binding.headerLayout.setTag(null);
        binding.rootLayout.setTag(null);
        ViewDataBinding firstMealCard = binding.firstMealCard;
        if(firstMealCard != null) {
          firstMealCard.mContainingBinding = binding;
        }
        ViewDataBinding itemCard = binding.itemCard;
        if(itemCard != null) {
          itemCard.mContainingBinding = binding;
        }
        ViewDataBinding secondMealCard = binding.secondMealCard;
        if(secondMealCard != null) {
          secondMealCard.mContainingBinding = binding;
        }
        ViewDataBinding progressBar = binding.progressBar;
        if(progressBar != null) {
          progressBar.mContainingBinding = binding;
        }
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 140: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object includes = GoalWaveBinding.includes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, GoalWaveBinding.includes,
            GoalWaveBinding.viewsWithIds);
        AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
        ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
        GoalWavingContentView goalWaveAt1 = (GoalWavingContentView) bindings[1];
        AppCompatTextView textAt5 = (AppCompatTextView) bindings[5];
        BaseTextBinding baseTextAt2 = (BaseTextBinding) bindings[2];
        Space spaceAt7 = (Space) bindings[7];
        Space spaceAt6 = (Space) bindings[6];
        LinearLayout linearAt3 = (LinearLayout) bindings[3];
        GoalWaveBinding binding = new GoalWaveBinding(component, view, imageAt4, layoutAt0, goalWaveAt1, textAt5,
            baseTextAt2);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.goalWaveView.setTag(null);
        ViewDataBinding baseText = binding.baseText;
        if(baseText != null) {
          baseText.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 141:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new SummaryBinding11(component, view);
      case 142: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object includes = HeaderBinding4.includes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, HeaderBinding4.includes,
            HeaderBinding4.viewsWithIds);
        AppCompatTextView textAt18 = (AppCompatTextView) bindings[18];
        ConstraintLayout layoutAt5 = (ConstraintLayout) bindings[5];
        AppCompatImageView imageAt6 = (AppCompatImageView) bindings[6];
        Space spaceAt12 = (Space) bindings[12];
        Space spaceAt11 = (Space) bindings[11];
        Space spaceAt10 = (Space) bindings[10];
        Space spaceAt9 = (Space) bindings[9];
        Space spaceAt8 = (Space) bindings[8];
        Space spaceAt7 = (Space) bindings[7];
        Space spaceAt17 = (Space) bindings[17];
        Space spaceAt4 = (Space) bindings[4];
        Space spaceAt16 = (Space) bindings[16];
        Space spaceAt15 = (Space) bindings[15];
        ProgressBarBinding progressBarAt3 = (ProgressBarBinding) bindings[3];
        AppCompatTextView textAt14 = (AppCompatTextView) bindings[14];
        AppCompatTextView textAt13 = (AppCompatTextView) bindings[13];
        AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        HeaderBinding4 binding = new HeaderBinding4(component, view, textAt18, imageAt6, progressBarAt3, textAt2,
            textAt1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding progressBar = binding.progressBar;
        if(progressBar != null) {
          progressBar.mContainingBinding = binding;
        }
        binding.subtitleText.setTag(null);
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 143: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object includes = ItemCardBinding.includes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, ItemCardBinding.includes,
            ItemCardBinding.viewsWithIds);
        AppCompatTextView textAt7 = (AppCompatTextView) bindings[7];
        AppCompatTextView textAt8 = (AppCompatTextView) bindings[8];
        AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
        ConstraintLayout layoutAt6 = (ConstraintLayout) bindings[6];
        LinearLayout linearAt2 = (LinearLayout) bindings[2];
        ProgressBarBinding progressBarAt1 = (ProgressBarBinding) bindings[1];
        AppCompatTextView textAt5 = (AppCompatTextView) bindings[5];
        View viewAt4 = (View) bindings[4];
        ItemCardBinding binding = new ItemCardBinding(component, view, textAt7, textAt8, imageAt3, layoutAt6,
            linearAt2, progressBarAt1, textAt5, viewAt4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding progressBar = binding.progressBar;
        if(progressBar != null) {
          progressBar.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 144: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object includes = GuidePlanHeaderBinding.includes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, GuidePlanHeaderBinding.includes,
            GuidePlanHeaderBinding.viewsWithIds);
        AppCompatTextView textAt20 = (AppCompatTextView) bindings[20];
        ConstraintLayout layoutAt0 = (ConstraintLayout) bindings[0];
        ConstraintLayout layoutAt3 = (ConstraintLayout) bindings[3];
        AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
        Space spaceAt6 = (Space) bindings[6];
        Space spaceAt8 = (Space) bindings[8];
        Space spaceAt7 = (Space) bindings[7];
        Space spaceAt5 = (Space) bindings[5];
        Space spaceAt11 = (Space) bindings[11];
        Space spaceAt13 = (Space) bindings[13];
        Space spaceAt12 = (Space) bindings[12];
        Space spaceAt10 = (Space) bindings[10];
        Space spaceAt19 = (Space) bindings[19];
        Space spaceAt2 = (Space) bindings[2];
        Space spaceAt17 = (Space) bindings[17];
        Space spaceAt15 = (Space) bindings[15];
        ProgressBarBinding progressBarAt1 = (ProgressBarBinding) bindings[1];
        AppCompatTextView textAt9 = (AppCompatTextView) bindings[9];
        AppCompatTextView textAt18 = (AppCompatTextView) bindings[18];
        AppCompatTextView textAt16 = (AppCompatTextView) bindings[16];
        AppCompatTextView textAt14 = (AppCompatTextView) bindings[14];
        GuidePlanHeaderBinding binding = new GuidePlanHeaderBinding(component, view, textAt20, layoutAt0, layoutAt3,
            progressBarAt1, textAt18, textAt16);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        ViewDataBinding progressBar = binding.progressBar;
        if(progressBar != null) {
          progressBar.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 145:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FastingStatusBinding2(component, view);
      case 146:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FastingDetailBinding(component, view);
      case 147:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FastingHistoryBindingImpl(component, view);
      case 148: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object ids = FastingHistoryBinding2.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 38, null,
            FastingHistoryBinding2.viewsWithIds);
        AppCompatTextView textAt16 = (AppCompatTextView) bindings[16];
        RecyclerView recyclerAt17 = (RecyclerView) bindings[17];
        AppCompatTextView textAt15 = (AppCompatTextView) bindings[15];
        RecyclerView recyclerAt29 = (RecyclerView) bindings[29];
        AppCompatTextView textAt27 = (AppCompatTextView) bindings[27];
        AppCompatTextView textAt28 = (AppCompatTextView) bindings[28];
        RecyclerView recyclerAt23 = (RecyclerView) bindings[23];
        AppCompatTextView textAt21 = (AppCompatTextView) bindings[21];
        AppCompatTextView textAt22 = (AppCompatTextView) bindings[22];
        AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
        AppCompatTextView textAt13 = (AppCompatTextView) bindings[13];
        RecyclerView recyclerAt32 = (RecyclerView) bindings[32];
        AppCompatTextView textAt30 = (AppCompatTextView) bindings[30];
        AppCompatTextView textAt31 = (AppCompatTextView) bindings[31];
        RecyclerView recyclerAt14 = (RecyclerView) bindings[14];
        AppCompatTextView textAt12 = (AppCompatTextView) bindings[12];
        AppCompatImageView imageAt33 = (AppCompatImageView) bindings[33];
        android.widget.Space spaceAt34 = (android.widget.Space) bindings[34];
        AppCompatTextView textAt36 = (AppCompatTextView) bindings[36];
        AppCompatTextView textAt35 = (AppCompatTextView) bindings[35];
        RecyclerView recyclerAt11 = (RecyclerView) bindings[11];
        AppCompatTextView textAt9 = (AppCompatTextView) bindings[9];
        AppCompatTextView textAt10 = (AppCompatTextView) bindings[10];
        RecyclerView recyclerAt20 = (RecyclerView) bindings[20];
        AppCompatTextView textAt18 = (AppCompatTextView) bindings[18];
        AppCompatTextView textAt19 = (AppCompatTextView) bindings[19];
        BindableRecyclerView bindableListAt1 = (BindableRecyclerView) bindings[1];
        NestedScrollView scrollAt8 = (NestedScrollView) bindings[8];
        View viewAt5 = (View) bindings[5];
        AppCompatImageView imageAt7 = (AppCompatImageView) bindings[7];
        AppCompatTextView textAt6 = (AppCompatTextView) bindings[6];
        android.widget.Space spaceAt2 = (android.widget.Space) bindings[2];
        View viewAt37 = (View) bindings[37];
        AppCompatTextView textAt3 = (AppCompatTextView) bindings[3];
        RecyclerView recyclerAt26 = (RecyclerView) bindings[26];
        AppCompatTextView textAt24 = (AppCompatTextView) bindings[24];
        AppCompatTextView textAt25 = (AppCompatTextView) bindings[25];
        FastingHistoryBinding2 binding = new FastingHistoryBinding2(component, view, textAt16, recyclerAt17,
            textAt15, recyclerAt29, textAt27, textAt28, recyclerAt23, textAt21, textAt22, imageAt4, textAt13,
            recyclerAt32, textAt30, textAt31, recyclerAt14, textAt12, textAt36, textAt35, recyclerAt11, textAt10,
            bindableListAt1, scrollAt8, viewAt5, spaceAt2, viewAt37, recyclerAt26, textAt24, textAt25);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.bindableList.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 149: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object ids = FrameSpaceBinding.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FrameSpaceBinding.viewsWithIds);
        FrameLayout frameAt2 = (FrameLayout) bindings[2];
        android.widget.Space spaceAt1 = (android.widget.Space) bindings[1];
        FrameSpaceBinding binding = new FrameSpaceBinding(component, view, frameAt2, spaceAt1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 150: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        Object ids = RecyclerBinding.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, RecyclerBinding.viewsWithIds);
        RecyclerView recyclerAt3 = (RecyclerView) bindings[3];
        AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
        View viewAt4 = (View) bindings[4];
        AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
        RecyclerBinding binding = new RecyclerBinding(component, view, recyclerAt3, viewAt4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
    }
    return null;
  }
}
