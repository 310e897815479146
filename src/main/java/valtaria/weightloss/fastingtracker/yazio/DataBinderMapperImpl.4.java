package valtaria.weightloss.fastingtracker.yazio;

import app.text.StringDecoder;

import util.MessageFormatter;
import app.databinding.BindableListBinding;
import app.databinding.CalorieCounterBinding2;
import app.databinding.ChartBinding;
import app.databinding.ChartHeaderBinding;
import app.databinding.CircleProgressBinding2;
import app.databinding.DayOverviewBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.FastingDetailBinding5;
import app.databinding.FastingDetailBinding8;
import bindings.FastingFinalBinding;
import app.databinding.FastingHistoryBinding4;
import app.databinding.FastingPlansBinding;
import app.databinding.FastingProgressBinding;
import app.databinding.FastingStatusBinding4;
import app.databinding.FastingStatusBinding5;
import app.databinding.FastingStatusProgressBinding;
import app.databinding.FastingSummaryBinding3;
import app.databinding.FastingSummaryBinding5;
import app.databinding.FastingTimerBindingImpl;
import app.databinding.FastingTrackerBinding;
import app.databinding.FitnessLevelBinding2;
import app.databinding.GuidePlanItemBinding;
import app.databinding.HeaderBinding2;
import app.databinding.ImageTextBinding4;
import app.databinding.ImageValueBinding;
import app.databinding.IncludedPanelsBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemHeaderBinding2;
import app.databinding.ListBinding4;
import app.databinding.ListContentBinding;
import app.databinding.ListPanelBinding;
import app.databinding.MealDetailsBinding;
import app.databinding.MealPlanDetailsBinding;
import app.databinding.MultiRowSummaryBinding;
import bindings.PlanProgressIncludeBinding;
import app.databinding.PlanStepBinding;
import app.databinding.PlayerControlsBinding;
import app.databinding.ProfileBinding3;
import app.databinding.ProfileHeaderBinding;
import bindings.ProfileIncludeBinding;
import app.databinding.ProgressBinding4;
import app.databinding.ProgressCardBinding3;
import app.databinding.ProgressItemBinding;
import app.databinding.ScheduleDetailBinding;
import app.databinding.ScheduleListBinding;
import app.databinding.SettingsRowBinding;
import app.databinding.SimpleLayoutBinding2;
import app.databinding.SimpleTextPairBindingImpl;
import app.databinding.ToolbarConstraintBinding;
import bindings.ToolbarIncludeBinding;
import app.databinding.TwoTextBinding2;
import app.databinding.VideoCardBinding;
import app.databinding.WeightChartBinding2;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.card.MaterialCardView;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;
import valtaria.weightloss.fastingtracker.yazio.view.CalorieCounterView;
import valtaria.weightloss.fastingtracker.yazio.view.FitnessLevelCircleView;
import valtaria.weightloss.fastingtracker.yazio.view.GuideCircleProgress;
import valtaria.weightloss.fastingtracker.yazio.view.fastsstatus.FastingStatusProgressItemView;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layouts 151 to 200; the tag must match the layout's expected root tag.
    public static ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        switch (layoutId) {
            case 151:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new EmptyStateBinding(component, view);
            case 152:
                if (!StringDecoder.decode("", "")
                        .equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ItemDetailBinding(component, view);
            case 153:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new GuidePlanItemBinding(component, view);
            case 154:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new BindableListBinding(component, view);
            case 155:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new TwoTextBinding2(component, view);
            case 156:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new SimpleTextPairBindingImpl(component, view);
            case 157:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ProgressBinding4(component, view);
            case 158:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new SimpleLayoutBinding2(component, view);
            case 159:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FitnessLevelBinding2(component, view);
            case 160:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingProgressBinding(component, view);
            case 161:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingStatusProgressBinding(component, view);
            case 162:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("", "",
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ScheduleListBinding(component, view);
            case 163:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new PlayerControlsBinding(component, view);
            case 164:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingPlansBinding(component, view);
            case 165:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingStatusBinding5(component, view);
            case 166:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new CalorieCounterBinding2(component, view);
            case 167:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = MessageFormatter.format("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = MealDetailsBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, MealDetailsBinding.sViewsWithIds);
                    Guideline guidelineAt12 = (Guideline) bindings[12];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    AppCompatImageView imageAt9 = (AppCompatImageView) bindings[9];
                    ConstraintLayout layoutAt8 = (ConstraintLayout) bindings[8];
                    android.widget.Space spaceAt5 = (android.widget.Space) bindings[5];
                    android.widget.Space spaceAt7 = (android.widget.Space) bindings[7];
                    android.widget.Space spaceAt3 = (android.widget.Space) bindings[3];
                    AppCompatTextView textAt4 = (AppCompatTextView) bindings[4];
                    AppCompatTextView textAt6 = (AppCompatTextView) bindings[6];
                    View viewAt2 = (View) bindings[2];
                    View viewAt11 = (View) bindings[11];
                    View viewAt10 = (View) bindings[10];
                    View viewAt1 = (View) bindings[1];
                    MealDetailsBinding binding = new MealDetailsBinding(component, view, rootLayout, imageAt9, textAt4, textAt6, viewAt2, viewAt11, viewAt10, viewAt1);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 168:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = MessageFormatter.format("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ScheduleDetailBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 61, null, ScheduleDetailBinding.sViewsWithIds);
                    Guideline guidelineAt60 = (Guideline) bindings[60];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    AppCompatImageView imageAt10 = (AppCompatImageView) bindings[10];
                    ConstraintLayout layoutAt9 = (ConstraintLayout) bindings[9];
                    Space spaceAt31 = (Space) bindings[31];
                    Space spaceAt33 = (Space) bindings[33];
                    Space spaceAt36 = (Space) bindings[36];
                    Space spaceAt38 = (Space) bindings[38];
                    Space spaceAt37 = (Space) bindings[37];
                    Space spaceAt35 = (Space) bindings[35];
                    Space spaceAt32 = (Space) bindings[32];
                    Space spaceAt30 = (Space) bindings[30];
                    android.widget.Space spaceAt6 = (android.widget.Space) bindings[6];
                    Space spaceAt51 = (Space) bindings[51];
                    Space spaceAt53 = (Space) bindings[53];
                    Space spaceAt56 = (Space) bindings[56];
                    Space spaceAt58 = (Space) bindings[58];
                    Space spaceAt57 = (Space) bindings[57];
                    Space spaceAt55 = (Space) bindings[55];
                    Space spaceAt52 = (Space) bindings[52];
                    Space spaceAt50 = (Space) bindings[50];
                    android.widget.Space spaceAt8 = (android.widget.Space) bindings[8];
                    Space spaceAt27 = (Space) bindings[27];
                    Space spaceAt29 = (Space) bindings[29];
                    Space spaceAt28 = (Space) bindings[28];
                    Space spaceAt26 = (Space) bindings[26];
                    Space spaceAt41 = (Space) bindings[41];
                    Space spaceAt43 = (Space) bindings[43];
                    Space spaceAt46 = (Space) bindings[46];
                    Space spaceAt48 = (Space) bindings[48];
                    Space spaceAt47 = (Space) bindings[47];
                    Space spaceAt45 = (Space) bindings[45];
                    Space spaceAt42 = (Space) bindings[42];
                    Space spaceAt40 = (Space) bindings[40];
                    Space spaceAt12 = (Space) bindings[12];
                    Space spaceAt14 = (Space) bindings[14];
                    Space spaceAt13 = (Space) bindings[13];
                    Space spaceAt11 = (Space) bindings[11];
                    Space spaceAt22 = (Space) bindings[22];
                    Space spaceAt24 = (Space) bindings[24];
                    Space spaceAt23 = (Space) bindings[23];
                    Space spaceAt21 = (Space) bindings[21];
                    Space spaceAt17 = (Space) bindings[17];
                    Space spaceAt19 = (Space) bindings[19];
                    Space spaceAt18 = (Space) bindings[18];
                    Space spaceAt16 = (Space) bindings[16];
                    android.widget.Space spaceAt4 = (android.widget.Space) bindings[4];
                    AppCompatTextView textAt34 = (AppCompatTextView) bindings[34];
                    AppCompatTextView textAt39 = (AppCompatTextView) bindings[39];
                    AppCompatTextView textAt54 = (AppCompatTextView) bindings[54];
                    AppCompatTextView textAt59 = (AppCompatTextView) bindings[59];
                    AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
                    AppCompatTextView textAt20 = (AppCompatTextView) bindings[20];
                    AppCompatTextView textAt44 = (AppCompatTextView) bindings[44];
                    AppCompatTextView textAt49 = (AppCompatTextView) bindings[49];
                    AppCompatTextView textAt15 = (AppCompatTextView) bindings[15];
                    AppCompatTextView textAt25 = (AppCompatTextView) bindings[25];
                    AppCompatTextView textAt5 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textAt7 = (AppCompatTextView) bindings[7];
                    View viewAt3 = (View) bindings[3];
                    View viewAt2 = (View) bindings[2];
                    ScheduleDetailBinding binding = new ScheduleDetailBinding(component, view, rootLayout, imageAt10, textAt1, viewAt3, viewAt2);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 169:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = MessageFormatter.format("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = MealPlanDetailsBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, MealPlanDetailsBinding.sIncludes, MealPlanDetailsBinding.sViewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ConstraintLayout layoutAt11 = (ConstraintLayout) bindings[11];
                    PlanProgressIncludeBinding includeAt6 = (PlanProgressIncludeBinding) bindings[6];
                    AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
                    AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
                    AppCompatImageView imageAt12 = (AppCompatImageView) bindings[12];
                    AppCompatImageView imageAt13 = (AppCompatImageView) bindings[13];
                    android.widget.Space spaceAt14 = (android.widget.Space) bindings[14];
                    android.widget.Space spaceAt10 = (android.widget.Space) bindings[10];
                    android.widget.Space spaceAt8 = (android.widget.Space) bindings[8];
                    android.widget.Space spaceAt7 = (android.widget.Space) bindings[7];
                    AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
                    GuideCircleProgress progressAt1 = (GuideCircleProgress) bindings[1];
                    ViewPager2 pagerAt9 = (ViewPager2) bindings[9];
                    MealPlanDetailsBinding binding = new MealPlanDetailsBinding(component, view, rootLayout, includeAt6, imageAt3, imageAt5, imageAt4, imageAt13, textAt2, progressAt1, pagerAt9);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    ViewDataBinding included = binding.includedLayout;
                    if (included != null) {
                        included.mContainingBinding = binding;
                    }
                    binding.firstImage.setTag(null);
                    binding.secondImage.setTag(null);
                    binding.thirdImage.setTag(null);
                    binding.titleText.setTag(null);
                    binding.progressView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 170:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("", "",
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ImageTextBinding4(component, view);
            case 171:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new PlanStepBinding(component, view);
            case 172:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new HeaderBinding2(component, view);
            case 173:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingHistoryBinding4(component, view);
            case 174:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ListPanelBinding(component, view);
            case 175:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new WeightChartBinding2(component, view);
            case 176:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new VideoCardBinding(component, view);
            case 177:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingSummaryBinding5(component, view);
            case 178:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingSummaryBinding3(component, view);
            case 179:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ImageValueBinding(component, view);
            case 180:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ItemHeaderBinding2(component, view);
            case 181:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ChartHeaderBinding(component, view);
            case 182:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new IncludedPanelsBinding(component, view);
            case 183:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ChartBinding(component, view);
            case 184:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingFinalBinding(component, view);
            case 185:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ProgressItemBinding(component, view);
            case 186:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = MessageFormatter.format("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ProfileHeaderBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ProfileHeaderBinding.sIncludes, ProfileHeaderBinding.sViewsWithIds);
                    ImageView imageAt4 = (ImageView) bindings[4];
                    TextView textAt2 = (TextView) bindings[2];
                    ProfileIncludeBinding includeAt3 = (ProfileIncludeBinding) bindings[3];
                    TextView textAt1 = (TextView) bindings[1];
                    ProfileHeaderBinding binding = new ProfileHeaderBinding(component, view, imageAt4, textAt2, includeAt3, textAt1);
                    binding.dirtyFlags = -1L;
                    binding.detailText.setTag(null);
                    ViewDataBinding included = binding.includedLayout;
                    if (included != null) {
                        included.mContainingBinding = binding;
                    }
                    binding.titleText.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 187:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = MessageFormatter.format("", "",
                                new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ToolbarConstraintBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 30, ToolbarConstraintBinding.sIncludes, ToolbarConstraintBinding.sViewsWithIds);
                    TextView textAt19 = (TextView) bindings[19];
                    TextView textAt18 = (TextView) bindings[18];
                    LinearLayout layoutAt8 = (LinearLayout) bindings[8];
                    ImageView imageAt5 = (ImageView) bindings[5];
                    MaterialCardView cardAt3 = (MaterialCardView) bindings[3];
                    TextView textAt9 = (TextView) bindings[9];
                    TextView textAt11 = (TextView) bindings[11];
                    TextView textAt7 = (TextView) bindings[7];
                    TextView textAt13 = (TextView) bindings[13];
                    View viewAt16 = (View) bindings[16];
                    TextView textAt17 = (TextView) bindings[17];
                    TextView textAt14 = (TextView) bindings[14];
                    ImageView imageAt26 = (ImageView) bindings[26];
                    TextView textAt25 = (TextView) bindings[25];
                    TextView textAt24 = (TextView) bindings[24];
                    ToolbarIncludeBinding includeAt1 = (ToolbarIncludeBinding) bindings[1];
                    TextView textAt23 = (TextView) bindings[23];
                    TextView textAt22 = (TextView) bindings[22];
                    LinearLayout layoutAt10 = (LinearLayout) bindings[10];
                    FitnessLevelCircleView circleAt21 = (FitnessLevelCircleView) bindings[21];
                    TextView textAt4 = (TextView) bindings[4];
                    LinearLayout layoutAt12 = (LinearLayout) bindings[12];
                    LinearLayout layoutAt15 = (LinearLayout) bindings[15];
                    TextView textAt28 = (TextView) bindings[28];
                    Space spaceAt29 = (Space) bindings[29];
                    Space spaceAt27 = (Space) bindings[27];
                    Space spaceAt20 = (Space) bindings[20];
                    Guideline guidelineAt6 = (Guideline) bindings[6];
                    AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
                    ToolbarConstraintBinding binding = new ToolbarConstraintBinding(component, view, textAt19, textAt9, textAt11, textAt7, textAt13, viewAt16, textAt17, textAt14, imageAt26,
                            textAt25, includeAt1, textAt23, circleAt21, textAt28, textAt2);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding included = binding.includedLayout;
                    if (included != null) {
                        included.mContainingBinding = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 188:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = MessageFormatter.format("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                    CalorieCounterView counterAt1 = (CalorieCounterView) bindings[1];
                    DayOverviewBinding binding = new DayOverviewBinding(component, view, counterAt1);
                    binding.dirtyFlags = -1L;
                    binding.counterView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 189:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = MessageFormatter.format("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FastingDetailBinding5.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 43, null, FastingDetailBinding5.sViewsWithIds);
                    Space spaceAt41 = (Space) bindings[41];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    AppCompatTextView textAt17 = (AppCompatTextView) bindings[17];
                    android.widget.Space spaceAt18 = (android.widget.Space) bindings[18];
                    AppCompatImageView imageAt13 = (AppCompatImageView) bindings[13];
                    AppCompatImageView imageAt14 = (AppCompatImageView) bindings[14];
                    android.widget.Space spaceAt21 = (android.widget.Space) bindings[21];
                    AppCompatTextView textAt20 = (AppCompatTextView) bindings[20];
                    AppCompatTextView textAt15 = (AppCompatTextView) bindings[15];
                    AppCompatTextView textAt19 = (AppCompatTextView) bindings[19];
                    AppCompatTextView textAt12 = (AppCompatTextView) bindings[12];
                    AppCompatTextView textAt16 = (AppCompatTextView) bindings[16];
                    View viewAt33 = (View) bindings[33];
                    ConstraintLayout layoutAt31 = (ConstraintLayout) bindings[31];
                    CardView cardAt1 = (CardView) bindings[1];
                    AppCompatImageView imageAt24 = (AppCompatImageView) bindings[24];
                    AppCompatImageView imageAt30 = (AppCompatImageView) bindings[30];
                    ConstraintLayout layoutAt27 = (ConstraintLayout) bindings[27];
                    AppCompatTextView textAt29 = (AppCompatTextView) bindings[29];
                    FastingStatusProgressItemView progressItemAt28 = (FastingStatusProgressItemView) bindings[28];
                    AppCompatTextView textAt23 = (AppCompatTextView) bindings[23];
                    TextView textAt42 = (TextView) bindings[42];
                    ConstraintLayout layoutAt11 = (ConstraintLayout) bindings[11];
                    ConstraintLayout layoutAt22 = (ConstraintLayout) bindings[22];
                    AppCompatTextView textAt26 = (AppCompatTextView) bindings[26];
                    AppCompatTextView textAt25 = (AppCompatTextView) bindings[25];
                    ConstraintLayout layoutAt2 = (ConstraintLayout) bindings[2];
                    ConstraintLayout layoutAt3 = (ConstraintLayout) bindings[3];
                    android.widget.Space spaceAt6 = (android.widget.Space) bindings[6];
                    AppCompatTextView textAt5 = (AppCompatTextView) bindings[5];
                    View viewAt7 = (View) bindings[7];
                    AppCompatImageView imageAt8 = (AppCompatImageView) bindings[8];
                    AppCompatTextView textAt10 = (AppCompatTextView) bindings[10];
                    AppCompatTextView textAt9 = (AppCompatTextView) bindings[9];
                    AppCompatTextView textAt4 = (AppCompatTextView) bindings[4];
                    View viewAt32 = (View) bindings[32];
                    AppCompatTextView textAt40 = (AppCompatTextView) bindings[40];
                    AppCompatTextView textAt38 = (AppCompatTextView) bindings[38];
                    AppCompatTextView textAt39 = (AppCompatTextView) bindings[39];
                    AppCompatTextView textAt37 = (AppCompatTextView) bindings[37];
                    View viewAt35 = (View) bindings[35];
                    AppCompatImageView imageAt34 = (AppCompatImageView) bindings[34];
                    View viewAt36 = (View) bindings[36];
                    FastingDetailBinding5 binding = new FastingDetailBinding5(component, view, rootLayout, textAt17, spaceAt18, imageAt14, spaceAt21, textAt20, textAt15, textAt19, textAt16, viewAt33,
                            layoutAt31, layoutAt27, textAt29, progressItemAt28, textAt23, textAt42, layoutAt11, layoutAt22, textAt26, textAt25, layoutAt2,
                            layoutAt3, textAt5, viewAt7, textAt10, textAt9, viewAt32, textAt40, textAt39, viewAt35, viewAt36);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 190:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = MessageFormatter.format("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FastingDetailBinding8.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, FastingDetailBinding8.sViewsWithIds);
                    ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                    AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
                    android.widget.Space spaceAt7 = (android.widget.Space) bindings[7];
                    android.widget.Space spaceAt5 = (android.widget.Space) bindings[5];
                    android.widget.Space spaceAt3 = (android.widget.Space) bindings[3];
                    AppCompatTextView textAt8 = (AppCompatTextView) bindings[8];
                    AppCompatTextView textAt6 = (AppCompatTextView) bindings[6];
                    AppCompatTextView textAt4 = (AppCompatTextView) bindings[4];
                    FastingDetailBinding8 binding = new FastingDetailBinding8(component, view, 0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 191:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = MessageFormatter.format("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ProgressCardBinding3.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ProgressCardBinding3.sViewsWithIds);
                    ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                    AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
                    AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
                    AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
                    AppCompatTextView textAt3 = (AppCompatTextView) bindings[3];
                    ProgressCardBinding3 binding = new ProgressCardBinding3(component, view, 0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 192:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = MessageFormatter.format("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CircleProgressBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, CircleProgressBinding2.sViewsWithIds);
                    AppCompatTextView textAt14 = (AppCompatTextView) bindings[14];
                    AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView imageAt9 = (AppCompatImageView) bindings[9];
                    AppCompatImageView imageAt7 = (AppCompatImageView) bindings[7];
                    AppCompatImageView imageAt11 = (AppCompatImageView) bindings[11];
                    AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
                    AppCompatTextView textAt6 = (AppCompatTextView) bindings[6];
                    AppCompatTextView textAt8 = (AppCompatTextView) bindings[8];
                    AppCompatTextView textAt10 = (AppCompatTextView) bindings[10];
                    AppCompatTextView textAt12 = (AppCompatTextView) bindings[12];
                    AppCompatTextView textAt13 = (AppCompatTextView) bindings[13];
                    AppCompatTextView textAt4 = (AppCompatTextView) bindings[4];
                    AppCompatTextView textAt15 = (AppCompatTextView) bindings[15];
                    View viewAt16 = (View) bindings[16];
                    AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
                    View viewAt2 = (View) bindings[2];
                    CircleProgressBinding2 binding = new CircleProgressBinding2(component, view, textAt14, imageAt3, textAt8, textAt10, textAt12, textAt13, textAt4, textAt15, viewAt16,
                            viewAt2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 193:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new SettingsRowBinding(component, view);
            case 194:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = MessageFormatter.format("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingTimerBindingImpl(component, view);
            case 195:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = MessageFormatter.format("", "",
                                new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                    AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
                    AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
                    FastingTrackerBinding binding = new FastingTrackerBinding(component, view, textAt1, textAt2);
                    binding.dirtyFlags = -1L;
                    binding.titleText.setTag(null);
                    binding.valueText.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 196:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = MessageFormatter.format("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    TextView textAt2 = (TextView) bindings[2];
                    TextView textAt1 = (TextView) bindings[1];
                    FastingStatusBinding4 binding = new FastingStatusBinding4(component, view, rootLayout, textAt2, textAt1);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.valueText.setTag(null);
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 197:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = MessageFormatter.format("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = MultiRowSummaryBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, MultiRowSummaryBinding.sViewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    BindableRecyclerView listAt2 = (BindableRecyclerView) bindings[2];
                    TextView textAt1 = (TextView) bindings[1];
                    MultiRowSummaryBinding binding = new MultiRowSummaryBinding(component, view, rootLayout, listAt2, textAt1);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 198:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = MessageFormatter.format("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ListBinding4.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ListBinding4.sViewsWithIds);
                    AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
                    AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
                    ListBinding4 binding = new ListBinding4(component, view, textAt1, textAt2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 199:
                {
                    if (!StringDecoder.decode("", "")
                            .equals(tag)) {
                        String message = MessageFormatter.format("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ListContentBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ListContentBinding.sViewsWithIds);
                    AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
                    AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
                    ListContentBinding binding = new ListContentBinding(component, view, textAt1, textAt2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 200:
                {
                    if (!StringDecoder.decode("", "")
                            .equals(tag)) {
                        String message = MessageFormatter.format("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ProfileBinding3.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ProfileBinding3.sViewsWithIds);
                    AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
                    AppCompatTextView textAt3 = (AppCompatTextView) bindings[3];
                    View viewAt1 = (View) bindings[1];
                    ProfileBinding3 binding = new ProfileBinding3(component, view, textAt2, textAt3, viewAt1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            default:
                return null;
        }
    }
}
