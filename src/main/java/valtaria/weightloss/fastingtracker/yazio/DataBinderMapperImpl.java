/*
 * Turns a layout key and an inflated root view into the matching data binding object.
 * getDataBinder looks the key up in LAYOUTS to get an internal id of 1 or more and rejects a root
 * view that has no tag. It then picks one of seven blocks of up to 50 ids with (internalId - 1) /
 * 50, and that block's switch checks the tag and constructs the binding; a key with no entry, or
 * an id with no case, yields null. getLayoutId goes the other way, from a tag string to a layout
 * key, through a map built from LAYOUTS on first use. convertBrIdToString names the two ids
 * InnerBrLookup holds, and collectDependencies supplies one further mapper.
 */
package valtaria.weightloss.fastingtracker.yazio;

import app.text.StringDecoder;
import app.databinding.*;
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
import app.databinding.AnimatedListBinding;
import app.databinding.CardsScrollBinding;
import app.databinding.ColorCardItemBinding;
import app.databinding.ConstraintContentBinding;
import app.databinding.ContentBindingImpl;
import app.databinding.DashboardBinding2;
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
import app.databinding.SwipeItemBinding6;
import app.databinding.SwitchSettingsBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TitleTextBinding3;
import app.databinding.UnitSelectionBindingImpl;
import app.databinding.ValueSelectorBinding;
import app.databinding.ViewPairBinding;
import app.databinding.WeightInputBindingImpl;
import app.databinding.WindowInsetsBinding;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.cardview.widget.CardView;
import com.daimajia.swipe.SwipeLayout;
import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;
import valtaria.weightloss.fastingtracker.yazio.view.water.WaveLoadingView;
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
import app.databinding.DetailScrollBinding2;
import app.databinding.FrameSpaceBinding;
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
import valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView;
import valtaria.weightloss.fastingtracker.yazio.view.GuidePlanProgressView;
import valtaria.weightloss.fastingtracker.yazio.view.PieViewNoGap;
import app.databinding.BindableListBinding;
import app.databinding.CalorieCounterBinding2;
import app.databinding.ChartBinding;
import app.databinding.ChartHeaderBinding;
import app.databinding.CircleProgressBinding2;
import app.databinding.EmptyStateBinding;
import app.databinding.FastingDetailBinding5;
import app.databinding.FastingDetailBinding8;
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
import app.databinding.IncludedPanelsBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemHeaderBinding2;
import app.databinding.ListBinding4;
import app.databinding.ListContentBinding;
import app.databinding.ListPanelBinding;
import app.databinding.MealDetailsBinding;
import app.databinding.MealPlanDetailsBinding;
import app.databinding.MultiRowSummaryBinding;
import app.databinding.PlanStepBinding;
import app.databinding.PlayerControlsBinding;
import app.databinding.ProfileBinding3;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProgressBinding4;
import app.databinding.ProgressCardBinding3;
import app.databinding.ProgressItemBinding;
import app.databinding.ScheduleDetailBinding;
import app.databinding.ScheduleListBinding;
import app.databinding.SettingsRowBinding;
import app.databinding.SimpleLayoutBinding2;
import app.databinding.SimpleTextPairBindingImpl;
import app.databinding.ToolbarConstraintBinding;
import app.databinding.TwoTextBinding2;
import app.databinding.VideoCardBinding;
import app.databinding.WeightChartBinding2;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.card.MaterialCardView;
import valtaria.weightloss.fastingtracker.yazio.view.CalorieCounterView;
import valtaria.weightloss.fastingtracker.yazio.view.FitnessLevelCircleView;
import valtaria.weightloss.fastingtracker.yazio.view.GuideCircleProgress;
import valtaria.weightloss.fastingtracker.yazio.view.fastsstatus.FastingStatusProgressItemView;
import android.util.SparseIntArray;
import java.util.ArrayList;
import java.util.List;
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
import app.databinding.WaterInsightTransferLayoutBindingImpl;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.Barrier;
import valtaria.weightloss.fastingtracker.yazio.view.FastingPlanProgressCircleView;
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;
import android.util.SparseArray;
import java.util.HashMap;

/*
 * Maps layout ids to the binding classes generated for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

   // layout resource id -> internal binding id
   public static final SparseIntArray LAYOUTS = new SparseIntArray(293);

   static {
      // The static block runs once, when the class is initialized, so LAYOUTS is full before
      // getDataBinder, getLayoutId or either lookup holder can read it. The 293 passed to the
      // constructor is only an initial capacity, and SparseIntArray grows past it. Keys appear
      // both as literal numbers and as R.layout constants; to the array both are plain int keys. A
      // put on a key that is already present replaces its value, so for a key put twice the later
      // value wins.
      LAYOUTS.put(2131558451, 1);
      // SparseIntArray keeps its keys sorted on its own, so the order of these puts does not
      // affect lookups. The values need not follow key order and need not be distinct: several
      // keys below share one internal id, and each of those keys is bound by the same switch case.
      LAYOUTS.put(2131558452, 2);
      // R.layout.button_bar maps to 4. (4 - 1) / 50 is 0, so getDataBinder hands it to
      // internalGetViewDataBinding0, whose case 4 builds a ButtonGroupBinding after the tag check.
      LAYOUTS.put(R.layout.button_bar, 4);
      LAYOUTS.put(R.layout.picker_screen, 6);
      // Worked path for one key: R.layout.fasting_fragment maps to 10, and (10 - 1) / 50 is 0.
      // getDataBinder therefore calls internalGetViewDataBinding0 with 10, and case 10 there
      // returns a FastingFragmentBindingImpl, provided the root view's tag matches.
      LAYOUTS.put(R.layout.fasting_fragment, 10);
      LAYOUTS.put(R.layout.summary_layout, 17);
      LAYOUTS.put(R.layout.fragment_has_fasting_before, 18);
      LAYOUTS.put(R.layout.edit_custom_food, 19);
      LAYOUTS.put(2131558474, 20);
      LAYOUTS.put(2131558475, 21);
      LAYOUTS.put(2131558449, 22);
      LAYOUTS.put(2131558477, 23);
      // R.layout.fasting_congratulations maps to 28, which falls in block 0. Case 28 builds
      // FastingCongratulationsFragmentBinding, the same class that case 29 builds.
      LAYOUTS.put(R.layout.fasting_congratulations, 28);
      LAYOUTS.put(R.layout.activity_fasting_status_detail, 30);
      LAYOUTS.put(2131558456, 34);
      LAYOUTS.put(2131558466, 39);
      LAYOUTS.put(R.layout.fasting_settings2, 41);
      LAYOUTS.put(R.layout.switch_grid, 42);
      // R.layout.progress_bar here and R.layout.item_card on the next line both map to 44. Both
      // layouts therefore go to case 44 of internalGetViewDataBinding0 and get a
      // HorizontalProgressBinding. The two lines are separate keys sharing one value, not one key
      // put twice.
      LAYOUTS.put(R.layout.progress_bar, 44);
      LAYOUTS.put(R.layout.item_card, 44);
      LAYOUTS.put(R.layout.base_text, 45);
      LAYOUTS.put(2131558448, 46);
      LAYOUTS.put(R.layout.time_range, 48);
      // The value 50 is the top of block 0: (50 - 1) / 50 is 0, so this key still goes to
      // internalGetViewDataBinding0 and not to the next block.
      LAYOUTS.put(2131558450, 50);
      // The value 51 is the bottom of block 1: (51 - 1) / 50 is 1, so this key goes to
      // internalGetViewDataBinding1, where case 51 builds a CardsScrollBinding.
      LAYOUTS.put(2131558479, 51);
      LAYOUTS.put(R.layout.page_discount_duo_v2, 52);
      // R.layout.activity_guide and R.layout.activity_user_guide both map to 53. (53 - 1) / 50 is
      // 1, so both go to case 53 of internalGetViewDataBinding1 and get a WindowInsetsBinding.
      LAYOUTS.put(R.layout.activity_guide, 53);
      LAYOUTS.put(R.layout.activity_user_guide, 53);
      LAYOUTS.put(2131558483, 55);
      LAYOUTS.put(R.layout.activity_notifications, 56);
      LAYOUTS.put(2131558486, 57);
      // R.layout.premium maps to 59 and R.layout.activity_premium, further down, maps to 58. These
      // are two separate cases in block 1, building PremiumFreeBinding and PremiumBinding2
      // respectively.
      LAYOUTS.put(R.layout.premium, 59);
      LAYOUTS.put(2131558491, 62);
      LAYOUTS.put(R.layout.activity_quick_fast_select, 63);
      LAYOUTS.put(R.layout.fasting_plan, 64);
      LAYOUTS.put(R.layout.fasting_edit, 65);
      LAYOUTS.put(R.layout.activity_setting, 66);
      LAYOUTS.put(R.layout.fasting_objective_executor, 67);
      LAYOUTS.put(R.layout.activity_sport_create, 69);
      LAYOUTS.put(2131558499, 70);
      LAYOUTS.put(2131558500, 71);
      LAYOUTS.put(2131558501, 72);
      LAYOUTS.put(R.layout.activity_summary_fasting_one, 74);
      LAYOUTS.put(R.layout.weight_input, 75);
      LAYOUTS.put(R.layout.activity_transit, 78);
      // R.layout.unit_selection maps to 83. (83 - 1) / 50 is 1, so case 83 of
      // internalGetViewDataBinding1 checks the tag and returns a UnitSelectionBindingImpl.
      LAYOUTS.put(R.layout.unit_selection, 83);
      LAYOUTS.put(R.layout.activity_why_choose_us, 84);
      LAYOUTS.put(2131558524, 85);
      // The values jump here from 91 to 274 and then drop back to 101. Because the puts are not
      // ordered by value, the block a key lands in has to be worked out from its value alone. For
      // 274, (274 - 1) / 50 is 5, which is the inline switch inside getDataBinder.
      LAYOUTS.put(2131558592, 91);
      LAYOUTS.put(2131558839, 274);
      LAYOUTS.put(2131558790, 244);
      LAYOUTS.put(2131558792, 239);
      // 296 is also the value put for R.layout.item_card3 further down, so both keys reach case
      // 296 in block 5 and build ItemCardBinding3Impl.
      LAYOUTS.put(2131558794, 296);
      LAYOUTS.put(2131558797, 297);
      LAYOUTS.put(2131558805, 298);
      LAYOUTS.put(2131558807, 299);
      LAYOUTS.put(2131558808, 300);
      // 101 is the first value of block 2: (101 - 1) / 50 is 2. This key reaches
      // internalGetViewDataBinding2, where case 101 builds a RecyclerBindingImpl.
      LAYOUTS.put(2131558589, 101);
      LAYOUTS.put(2131558593, 104);
      LAYOUTS.put(R.layout.fasting_summary, 105);
      LAYOUTS.put(R.layout.list_item_content_section, 106);
      LAYOUTS.put(R.layout.fragment_bad_eat_habits, 107);
      LAYOUTS.put(R.layout.fragment_card_header, 108);
      LAYOUTS.put(2131558598, 109);
      LAYOUTS.put(R.layout.char_indicator_layout, 110);
      LAYOUTS.put(R.layout.progress_bar5, 111);
      LAYOUTS.put(2131558601, 112);
      LAYOUTS.put(2131558602, 113);
      LAYOUTS.put(R.layout.guide_slide_animation, 114);
      LAYOUTS.put(2131558604, 115);
      LAYOUTS.put(2131558605, 116);
      LAYOUTS.put(R.layout.fasting_show_secondary_options, 117);
      LAYOUTS.put(R.layout.progress_cards, 118);
      LAYOUTS.put(2131558608, 119);
      LAYOUTS.put(R.layout.detail_scroll, 120);
      LAYOUTS.put(2131558610, 121);
      LAYOUTS.put(2131558611, 122);
      LAYOUTS.put(R.layout.fragment_indexchoice, 123);
      LAYOUTS.put(2131558613, 124);
      LAYOUTS.put(R.layout.activity_home_content_view, 125);
      LAYOUTS.put(2131558615, 126);
      LAYOUTS.put(2131558616, 127);
      LAYOUTS.put(R.layout.fragment_onboarding_sub2, 128);
      LAYOUTS.put(R.layout.open_dialog, 129);
      LAYOUTS.put(R.layout.view4, 131);
      LAYOUTS.put(R.layout.form_screen, 132);
      LAYOUTS.put(R.layout.act_food_search_2, 133);
      LAYOUTS.put(2131558623, 134);
      // R.layout.detail maps to 146 even though it sits between the puts for 134 and 136. Case 146
      // of internalGetViewDataBinding2 builds a FastingDetailBinding.
      LAYOUTS.put(R.layout.detail, 146);
      LAYOUTS.put(2131558625, 136);
      LAYOUTS.put(R.layout.stats_row_block, 137);
      // This numeric key and the one on the next line both map to 139. Either one ends at case 139
      // of internalGetViewDataBinding2, which builds GuidePlanBinding2.
      LAYOUTS.put(2131558627, 139);
      LAYOUTS.put(2131558628, 139);
      LAYOUTS.put(2131558629, 140);
      LAYOUTS.put(R.layout.smooth_layout, 141);
      LAYOUTS.put(R.layout.fragment_onboarding_sub12, 143);
      LAYOUTS.put(R.layout.dialog_exit_feedback, 144);
      LAYOUTS.put(R.layout.fragment_today, 145);
      LAYOUTS.put(2131558637, 148);
      LAYOUTS.put(R.layout.space_frame, 149);
      LAYOUTS.put(R.layout.fragment_item_list, 150);
      // 153 puts this key in block 3, since (153 - 1) / 50 is 3. Case 153 of
      // internalGetViewDataBinding3 builds a GuidePlanItemBinding.
      LAYOUTS.put(2131558711, 153);
      LAYOUTS.put(R.layout.guide_pager, 160);
      LAYOUTS.put(R.layout.fragment_goal_selection2, 162);
      LAYOUTS.put(2131558674, 163);
      LAYOUTS.put(R.layout.stats, 164);
      LAYOUTS.put(R.layout.fragment_guide_how_celebrate, 167);
      LAYOUTS.put(R.layout.music_selection, 168);
      LAYOUTS.put(2131558668, 169);
      LAYOUTS.put(2131558655, 171);
      LAYOUTS.put(2131558673, 173);
      LAYOUTS.put(R.layout.fragment_goals_guide_concerns, 174);
      LAYOUTS.put(R.layout.activity_scan_barcode, 176);
      LAYOUTS.put(R.layout.fragment_summary, 178);
      LAYOUTS.put(R.layout.f_info_progress_4, 180);
      LAYOUTS.put(R.layout.activity_other, 181);
      LAYOUTS.put(R.layout.fragment_guide_anim1, 182);
      LAYOUTS.put(R.layout.progress_card2, 183);
      LAYOUTS.put(R.layout.fragment_ob_start, 185);
      LAYOUTS.put(R.layout.fragment_ob_start2, 186);
      LAYOUTS.put(R.layout.detail_notification_reminder_v2, 189);
      LAYOUTS.put(R.layout.fitness_level, 190);
      LAYOUTS.put(2131558647, 191);
      LAYOUTS.put(2131558667, 193);
      LAYOUTS.put(R.layout.progress, 194);
      LAYOUTS.put(2131558652, 196);
      LAYOUTS.put(2131558671, 197);
      LAYOUTS.put(R.layout.fragment_mine, 199);
      // R.layout.main2 maps to 201, the first id of block 4: (201 - 1) / 50 is 4. Case 201 of
      // internalGetViewDataBinding4 builds AnimatedListBinding2.
      LAYOUTS.put(R.layout.main2, 201);
      LAYOUTS.put(2131558740, 202);
      LAYOUTS.put(R.layout.icon_text, 203);
      LAYOUTS.put(2131558786, 204);
      LAYOUTS.put(2131558588, 205);
      LAYOUTS.put(2131558442, 206);
      LAYOUTS.put(R.layout.create_record_fasting, 207);
      LAYOUTS.put(2131558737, 208);
      LAYOUTS.put(2131558437, 210);
      LAYOUTS.put(2131558789, 211);
      LAYOUTS.put(2131558739, 212);
      LAYOUTS.put(2131558439, 213);
      LAYOUTS.put(R.layout.fragment_gain_weight_reason, 214);
      LAYOUTS.put(2131558654, 215);
      LAYOUTS.put(2131558446, 216);
      LAYOUTS.put(2131558784, 217);
      LAYOUTS.put(R.layout.f_guide_intro_2, 218);
      LAYOUTS.put(2131558738, 219);
      LAYOUTS.put(2131558445, 220);
      // R.layout.activity_goal_speed maps to 221, the same value put for the numeric key further
      // down. Both reach case 221 of internalGetViewDataBinding4 and build a MainPagerBinding.
      LAYOUTS.put(R.layout.activity_goal_speed, 221);
      LAYOUTS.put(2131558462, 222);
      LAYOUTS.put(R.layout.item_adv, 223);
      LAYOUTS.put(R.layout.activity_calorie_budget, 224);
      LAYOUTS.put(2131558793, 225);
      LAYOUTS.put(2131558748, 227);
      LAYOUTS.put(2131558653, 228);
      LAYOUTS.put(R.layout.item_nutrition, 229);
      LAYOUTS.put(2131558791, 230);
      LAYOUTS.put(2131558749, 231);
      // 251 starts block 5, because (251 - 1) / 50 is 5. This key and the next three, mapped to
      // 252 to 254, are handled by the switch written inline in getDataBinder, not by a helper
      // method.
      LAYOUTS.put(2131558809, 251);
      LAYOUTS.put(2131558810, 252);
      LAYOUTS.put(2131558811, 253);
      LAYOUTS.put(2131558812, 254);
      LAYOUTS.put(R.layout.profile_block, 255);
      LAYOUTS.put(2131558831, 270);
      LAYOUTS.put(R.layout.number_picker, 272);
      LAYOUTS.put(R.layout.text_pair, 273);
      LAYOUTS.put(2131558914, 275);
      LAYOUTS.put(2131558915, 276);
      LAYOUTS.put(R.layout.activity_demo_notification, 281);
      // 293 is in block 5, so this key ends at case 293 of the inline switch, which builds
      // FastingCardBinding5.
      LAYOUTS.put(2131558938, 293);
      LAYOUTS.put(R.layout.item_food_unit_option, 291);
      // The values in this stretch hop between blocks. 291 goes to block 5, 152 to block 3 ((152 -
      // 1) / 50 is 3), 245 to block 4, and 102 to block 2.
      LAYOUTS.put(R.layout.item_food_detail_nutrient, 152);
      LAYOUTS.put(R.layout.item_food_detail_chart, 245);
      LAYOUTS.put(R.layout.listview_option_popup, 102);
      LAYOUTS.put(2131558675, 170);
      LAYOUTS.put(2131558457, 36);
      LAYOUTS.put(R.layout.activity_main, 24);
      LAYOUTS.put(R.layout.activity_step_detail, 73);
      LAYOUTS.put(R.layout.fragment_home_daily, 147);
      LAYOUTS.put(2131558458, 38);
      LAYOUTS.put(2131558643, 198);
      LAYOUTS.put(R.layout.time_select_layout, 32);
      LAYOUTS.put(2131558644, 187);
      LAYOUTS.put(R.layout.value_row2, 142);
      LAYOUTS.put(R.layout.abstract_feeding_clock, 241);
      LAYOUTS.put(2131558624, 135);
      LAYOUTS.put(2131558759, 184);
      LAYOUTS.put(2131558640, 195);
      LAYOUTS.put(R.layout.page_guide_personal_plan, 16);
      LAYOUTS.put(R.layout.activity_guide_lucky_draw, 40);
      LAYOUTS.put(2131558436, 249);
      LAYOUTS.put(2131558433, 13);
      LAYOUTS.put(2131558432, 37);
      LAYOUTS.put(R.layout.activity_calorie_budget_edit, 209);
      LAYOUTS.put(R.layout.activity_premium_value_point, 60);
      LAYOUTS.put(R.layout.activity_premium, 58);
      // This key shares 221 with R.layout.activity_goal_speed above, so it builds the same
      // MainPagerBinding.
      LAYOUTS.put(2131558830, 221);
      LAYOUTS.put(2131558441, 14);
      LAYOUTS.put(2131558564, 95);
      LAYOUTS.put(2131558563, 94);
      LAYOUTS.put(2131558560, 90);
      LAYOUTS.put(2131558561, 92);
      LAYOUTS.put(2131558562, 93);
      LAYOUTS.put(R.layout.activity_time_line, 76);
      LAYOUTS.put(R.layout.activity_time_line_water, 77);
      LAYOUTS.put(R.layout.card_progress_chart, 271);
      LAYOUTS.put(R.layout.item_fasting_status_header, 43);
      LAYOUTS.put(R.layout.item_fasting_status_footer, 242);
      LAYOUTS.put(R.layout.carousel_item, 200);
      LAYOUTS.put(R.layout.swipe_item, 285);
      LAYOUTS.put(R.layout.recycler_binding3, 286);
      LAYOUTS.put(R.layout.list_header, 284);
      LAYOUTS.put(R.layout.daily_indicator_card, 166);
      LAYOUTS.put(R.layout.water_card, 161);
      LAYOUTS.put(R.layout.one_more_card, 175);
      LAYOUTS.put(R.layout.fasting_status_card, 158);
      LAYOUTS.put(R.layout.calorie_counter_card, 157);
      LAYOUTS.put(R.layout.macro_summary_card, 177);
      LAYOUTS.put(2131558932, 289);
      LAYOUTS.put(2131558935, 292);
      // R.layout.water_setting_layout and R.layout.water_insight_transfer_layout map to 294 and
      // 295. Those are the two cases in block 5 that compare the tag with a literal string instead
      // of a decoded one.
      LAYOUTS.put(R.layout.water_setting_layout, 294);
      LAYOUTS.put(R.layout.water_insight_transfer_layout, 295);
      LAYOUTS.put(R.layout.item_detail_rows, 263);
      LAYOUTS.put(R.layout.placeholder_card, 165);
      // included layouts, each at the case that builds the type its includers cast it to
      LAYOUTS.put(2131558916, 277);
      // Each value here repeats an earlier one. 237 builds the same CircleProgressBinding3 as case
      // 192, and 230, 225, 244 and 296 match the values already put for other keys. Sharing a
      // value means sharing the binding class that case constructs.
      LAYOUTS.put(2131558796, 237);
      LAYOUTS.put(2131558800, 301);
      LAYOUTS.put(2131558804, 302);
      LAYOUTS.put(R.layout.covered_edged_image_card, 230);
      LAYOUTS.put(R.layout.item_irregular_card, 225);
      LAYOUTS.put(R.layout.item_fast_content_card, 244);
      LAYOUTS.put(R.layout.item_card3, 296);
      // FoodSearchAdapter: list end, food, loading; the debug pages' LocationAdapter and FoodItemAdapter rows
      LAYOUTS.put(2131558584, 306);
      LAYOUTS.put(2131558585, 307);
      LAYOUTS.put(2131558587, 100);
      LAYOUTS.put(R.layout.time_label, 308);
      LAYOUTS.put(R.layout.header, 309);
      // MultiTypeAdapter, ListItemAdapter and CaloriesController rows
      LAYOUTS.put(R.layout.item_multi_layout, 240);
      LAYOUTS.put(R.layout.item_health_report_layout2, 248);
      // 315 is the only id between 310 and 318 that has a case in block 6. It builds
      // TitleBinding4Impl.
      LAYOUTS.put(2131558733, 315);
      LAYOUTS.put(R.layout.item_healthreport, 159);
      LAYOUTS.put(R.layout.item_multi_layout1, 235);
      LAYOUTS.put(R.layout.item_calories_entry, 86);
      LAYOUTS.put(R.layout.item_calories_header, 87);
      // DashboardAdapter (the intro pager) and ProgressChartAdapter2 (the goal page's pager)
      LAYOUTS.put(R.layout.about_app, 323);
      LAYOUTS.put(R.layout.about_app2, 324);
      LAYOUTS.put(R.layout.swipe_item_container2, 325);
      LAYOUTS.put(R.layout.guide_detail_item2, 326);
      // ItemBinderAdapter (step detail): the load-more row, the month and week headers, the footer
      LAYOUTS.put(2131558933, 290);
      LAYOUTS.put(2131558934, 319);
      LAYOUTS.put(2131558931, 319);
      LAYOUTS.put(2131558930, 319);
      // GuidePersonalPlanActivity2
      LAYOUTS.put(R.layout.page_guide_personal_plan2, 320);
      // list rows: FastingPlanAdapter (quick fast), ItemListAdapter (sports search), ClickableItemDelegate (food icons)
      LAYOUTS.put(R.layout.item_layout_3, 280);
      LAYOUTS.put(R.layout.item_layout_5, 278);
      LAYOUTS.put(R.layout.item_layout_4, 279);
      LAYOUTS.put(R.layout.actual_fasting, 283);
      LAYOUTS.put(R.layout.actual_fasting2, 283);
      LAYOUTS.put(R.layout.item_fasting, 88);
      // MineCardAdapter's cards, by view type 1-9
      LAYOUTS.put(R.layout.layout_7f0d014a, 232);
      LAYOUTS.put(R.layout.layout_7f0d0142, 234);
      LAYOUTS.put(R.layout.layout_7f0d0143, 236);
      LAYOUTS.put(R.layout.layout_7f0d0149, 303);
      LAYOUTS.put(R.layout.layout_7f0d0144, 238);
      LAYOUTS.put(R.layout.layout_7f0d0146, 15);
      LAYOUTS.put(R.layout.layout_7f0d0145, 233);
      LAYOUTS.put(R.layout.layout_7f0d0147, 250);
      LAYOUTS.put(R.layout.layout_7f0d0148, 304);
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a key it does not hold, and every value put in the static
      // block is at least 1. A result of 0 therefore means this mapper has no entry for the
      // layout.
      int internalId = LAYOUTS.get(layoutId);
      // binding stays null unless a case in the block 5 or block 6 switch below assigns it. Blocks
      // 0 to 4 return straight from their helper and never use this variable.
      ViewDataBinding binding = null;
      // An unknown layout skips everything here, the tag check included, and falls through to the
      // final return null.
      if(internalId > 0) {
         // The root view's tag is read once, and that same object is handed to whichever block
         // runs. Every comparison therefore sees the value as it was at this moment.
         Object tag = view.getTag();
         // A mapped layout whose root has no tag cannot be matched to any case. It fails here with
         // a RuntimeException before any block is chosen, and the message text comes from
         // StringDecoder.decode.
         if(tag == null) {
            String s = StringDecoder.decode("", "");
            throw new RuntimeException(s);
         }
         // internal ids are handled in blocks of 50
         int group = (internalId - 1) / 50;
         if(group == 0) {
            // Blocks 0 to 4 each have their own static helper. The value passed as the helper's
            // layoutId parameter is this internalId, not the original layout key.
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
         // Block 5 covers ids 251 to 300 and is switched inline instead of in a helper. Each case
         // stores its new binding in binding and breaks, and the single return after the switch
         // hands it back.
         if(group == 5) {
            switch(internalId) {
            // Every case first compares the tag with the string StringDecoder.decode returns for
            // it. Because equals is called on that String, a tag of any other type simply compares
            // unequal instead of failing. On a mismatch the case throws IllegalArgumentException,
            // so no binding object is created for a view whose tag does not match.
            case 251:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  // concat passes straight through to AnalyticsLogger.buildMessage, which uses the
                  // fresh StringBuilder to join the decoded prefix and the received tag into one
                  // message.
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from the numeric key mapped to 251 in the static block. The binding is
               // built from the component and the root view whose tag was just checked.
               binding = new FastingItemBindingImpl(component, view);
               break;
            case 252:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from the key mapped to 252; the pattern matches case 251, with a
               // different binding class at the end.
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
               // Reached from the key mapped to 254, the last of the run of four consecutive keys
               // put near the middle of the static block.
               binding = new ResultsBinding(component, view);
               break;
            case 255:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from R.layout.profile_block, which maps to 255 and so lands in block 5,
               // because (255 - 1) / 50 is 5.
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
            // The braces around some case bodies only scope the local String s. Cases with and
            // without braces behave the same, and each one ends in break or throw.
            case 260: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new LabelTripleBinding(component, view);
               break;
            }
            case 261: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new FastingHistoryBinding3(component, view);
               break;
            }
            case 262: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new SummaryTextBinding2(component, view);
               break;
            }
            case 263: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from R.layout.item_detail_rows, which maps to 263.
               binding = new SummaryBinding8(component, view);
               break;
            }
            case 264: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new FastingStageItemBinding(component, view);
               break;
            }
            case 265: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new StatsBinding4(component, view);
               break;
            }
            case 266: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new CardStatsBinding(component, view);
               break;
            }
            case 267: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new DetailBinding4(component, view);
               break;
            }
            case 268: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new StatsBinding5(component, view);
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
               // Reached from the numeric key mapped to 270.
               binding = new TimelineBinding(component, view);
               break;
            }
            case 271: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from R.layout.card_progress_chart, which maps to 271.
               binding = new CardContentBinding(component, view);
               break;
            }
            case 272: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from R.layout.number_picker, which maps to 272.
               binding = new LottiePickerBinding(component, view);
               break;
            }
            case 273: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from R.layout.text_pair, which maps to 273.
               binding = new FooterBinding(component, view);
               break;
            }
            case 274: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from the numeric key mapped to 274, the first value of block 5 to be put
               // in the static block.
               binding = new ItemHeaderBinding(component, view);
               break;
            }
            case 275: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new FrameBinding(component, view);
               break;
            }
            case 276: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new FourLayoutBinding2(component, view);
               break;
            }
            case 277: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from the key mapped to 277, which is put under the comment about included
               // layouts.
               binding = new RecyclerItemBinding(component, view);
               break;
            }
            case 278:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from R.layout.item_layout_5, which maps to 278. R.layout.item_layout_4
               // maps to 279 and R.layout.item_layout_3 to 280, so the three sibling layouts get
               // three different binding classes.
               binding = new FastingCardBinding(component, view);
               break;
            case 279: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new PlanNameBinding(component, view);
               break;
            }
            case 280: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new FastingPlanProgressBinding(component, view);
               break;
            }
            case 281: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from R.layout.activity_demo_notification, which maps to 281.
               binding = new ActionBinding(component, view);
               break;
            }
            case 282: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new EmptyStateBinding2(component, view);
               break;
            }
            case 283: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from both R.layout.actual_fasting and R.layout.actual_fasting2, which
               // share 283. Both layouts get an ImageTextBinding2.
               binding = new ImageTextBinding2(component, view);
               break;
            }
            case 284:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Cases 284 to 286 are reached from R.layout.list_header, R.layout.swipe_item and
               // R.layout.recycler_binding3, which map to them in that order.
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
               binding = new BindableRecyclerBinding(component, view);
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
               binding = new SingleViewBinding3(component, view);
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
               // Reached from the key mapped to 290, which is put just above the three keys that
               // share 319.
               binding = new ProgressBarBinding2(component, view);
               break;
            }
            case 291: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from R.layout.item_food_unit_option, which maps to 291.
               binding = new FastingLabelBinding(component, view);
               break;
            }
            case 292: {
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new FastingPlanDetailBinding(component, view);
               break;
            }
            case 293:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new FastingCardBinding5(component, view);
               break;
            case 294:
               // Case 294 compares with the literal tag "layout/water_setting_layout_0" instead of
               // a decoded string, and builds its message inline by plain concatenation. Any other
               // tag value, or a tag that is not a String, throws.
               if(!"layout/water_setting_layout_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for water_setting_layout is invalid. Received: " + tag);
               }
               binding = new WaterSettingLayoutBindingImpl(component, view);
               break;
            case 295:
               // Case 295 follows the same literal-tag pattern and expects
               // "layout/water_insight_transfer_layout_0". The message names the layout and
               // appends whatever tag the view actually carries.
               if(!"layout/water_insight_transfer_layout_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for water_insight_transfer_layout is invalid. Received: " + tag);
               }
               binding = new WaterInsightTransferLayoutBindingImpl(component, view);
               break;
            case 296:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from two keys that both map to 296: the numeric one put among the early
               // entries and R.layout.item_card3 put under the included-layouts comment.
               binding = new ItemCardBinding3Impl(component, view);
               break;
            case 297:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new ChartHeaderBinding2Impl(component, view);
               break;
            case 298:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new StatsCardBinding(component, view);
               break;
            case 299:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new TitleTextBinding2(component, view);
               break;
            case 300:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // 300 is the top id of block 5, since (300 - 1) / 50 is 5; the next id up, 301,
               // moves to block 6.
               binding = new CardBinding2(component, view);
               break;
            default:
               break;
            }
            // At this point binding holds whatever the matching case constructed. Every case in
            // this switch either assigns binding or throws, so a null here can only come from the
            // default branch.
            return binding;
         }
         // Block 6 covers ids 301 to 350, but only some of them have a case. An id in this range
         // with no case, such as 305 or 310, leaves binding null, and the method returns null.
         if(group == 6) {
            switch(internalId) {
            case 301:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from the key mapped to 301. Cases 301 and 302 are the targets of two of
               // the included-layout keys.
               binding = new MenuBinding(component, view);
               break;
            case 302:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new HourMarkersBinding(component, view);
               break;
            case 303:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from the layout mapped to 303 in the run of nine puts under the card
               // comment. The case only needs the tag to match; it does not depend on where the
               // key sits in the static block.
               binding = new WaterCardBinding(component, view);
               break;
            case 304:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new DividerRowBindingImpl(component, view);
               break;
            case 306:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // 306 gets here because (306 - 1) / 50 is 6. Cases 306 and 307 are reached from the
               // two numeric keys put first under the adapter-rows comment.
               binding = new HeaderBinding(component, view);
               break;
            case 307:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new SwipeItemBinding2(component, view);
               break;
            case 308:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Cases 308 and 309 are reached from R.layout.time_label and R.layout.header.
               binding = new FastingTimelineBinding(component, view);
               break;
            case 309:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new TextPairBinding(component, view);
               break;
            case 315:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from the numeric key mapped to 315, which is put among the multi-type row
               // layouts.
               binding = new TitleBinding4Impl(component, view);
               break;
            case 319:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from three separate numeric keys that all map to 319. Whichever of them
               // comes in, the result is a TitleTextBinding4Impl.
               binding = new TitleTextBinding4Impl(component, view);
               break;
            case 320:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Reached from R.layout.page_guide_personal_plan2, which maps to 320.
               // R.layout.page_guide_personal_plan maps to 16 instead, in block 0.
               binding = new PageLayoutBindingImpl(component, view);
               break;
            case 323:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               // Cases 323 to 326 are reached from R.layout.about_app, R.layout.about_app2,
               // R.layout.swipe_item_container2 and R.layout.guide_detail_item2, in that order.
               binding = new IconRowBinding2(component, view);
               break;
            case 324:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new SettingsBinding6(component, view);
               break;
            case 325:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new ChartBinding2(component, view);
               break;
            case 326:
               if(!StringDecoder.decode("", "").equals(tag)) {
                  String s = AnalyticsLogger.concat("", "", new StringBuilder(), tag);
                  throw new IllegalArgumentException(s);
               }
               binding = new AmountLabelBinding(component, view);
               break;
            default:
               break;
            }
            return binding;
         }
      }
      // Reached when the layout is unknown, so internalId is 0, or when the id lies beyond block
      // 6, so that no group branch above matched.
      return null;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // An empty array gives null without the layout ever being looked up. A null array would
      // throw NullPointerException on views.length.
      if(views.length == 0) {
         return null;
      }
      // The && stops early, so an unmapped layout never reads views[0]. For a mapped layout, only
      // the first view's tag is checked, and a missing tag there throws just as in the single-view
      // overload. Every path that does not throw returns null.
      if(LAYOUTS.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException(StringDecoder.decode("", ""));
      }
      return null;
   }

  /*
   * Creates the binding for layout ids 1 to 50; the tag is checked against the expected value first.
   */
  private static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case returns or throws, so no case falls through into the next one. Because the tag
    // check comes before construction, no binding object is created for a view whose tag does not
    // match.
    switch (layoutId) {
      // Reached from the numeric key put first in the static block, which maps to 1, the lowest id
      // any key uses.
      case 1:
        if (!StringDecoder.decode("", "").equals(tag)) {
          // Each failing check builds its message with its own new StringBuilder, so nothing is
          // shared between calls.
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
        return new TitleBinding2(component, view);
      // Cases 4 and 5 construct the same ButtonGroupBinding, so two internal ids can lead to one
      // class. Case 4 is the one R.layout.button_bar maps to.
      case 4:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("", "",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ButtonGroupBinding(component, view);
      case 5:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ButtonGroupBinding(component, view);
      // Reached from R.layout.picker_screen, which maps to 6. Cases 6 and 7 both build
      // PickerDetailBinding, just as 8 and 9 both build PickerDialogBinding.
      case 6:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new PickerDetailBinding(component, view);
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
        return new PickerDialogBinding(component, view);
      case 9:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new PickerDialogBinding(component, view);
      // The worked example from the static block ends here: R.layout.fasting_fragment gives 10,
      // block 0, and this case.
      case 10:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new FastingFragmentBindingImpl(component, view);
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
      // Reached from the numeric key mapped to 13, one of the keys put near the end of the first
      // half of the static block.
      case 13: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new TimerBinding(component, view);
      }
      // Reached from the numeric key mapped to 14.
      case 14:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new WeightFragmentBinding(component, view);
      // Reached from the layout mapped to 15 among the nine card puts. That is the only one of the
      // nine whose value falls in block 0; the rest land in blocks 4 and 6.
      case 15:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new WeightChartBinding(component, view);
      // Cases 16 to 19 are reached from R.layout.page_guide_personal_plan,
      // R.layout.summary_layout, R.layout.fragment_has_fasting_before and
      // R.layout.edit_custom_food.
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
      // Cases 20, 21 and 23 are reached from numeric keys, and case 22 from the key mapped to 22.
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
      // Reached from R.layout.activity_main, which maps to 24. Cases 24 and 25 both build
      // MainTabsBinding.
      case 24:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new MainTabsBinding(component, view);
      case 25:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new MainTabsBinding(component, view);
      // Case 26 builds the same ContentOverviewBinding as case 1, and case 27 the same
      // FragmentHistoryBinding as case 2.
      case 26:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ContentOverviewBinding(component, view);
      case 27:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new FragmentHistoryBinding(component, view);
      // Reached from R.layout.fasting_congratulations, which maps to 28; case 29 builds the same
      // class.
      case 28:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new FastingCongratulationsFragmentBinding(component, view);
      case 29:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new FastingCongratulationsFragmentBinding(component, view);
      // Reached from R.layout.activity_fasting_status_detail, which maps to 30; case 31 builds the
      // same ArticleBinding.
      case 30:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ArticleBinding(component, view);
      case 31:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ArticleBinding(component, view);
      // Reached from R.layout.time_select_layout, which maps to 32; case 33 builds the same
      // TimeSelectScreenBinding.
      case 32:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new TimeSelectScreenBinding(component, view);
      case 33:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new TimeSelectScreenBinding(component, view);
      // Reached from the numeric key mapped to 34; case 35 builds the same DetailSectionBinding.
      case 34:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new DetailSectionBinding(component, view);
      case 35:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new DetailSectionBinding(component, view);
      // Reached from the key mapped to 36. It builds the same PlanListBinding2 as case 11.
      case 36:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new PlanListBinding2(component, view);
      // Reached from the key mapped to 37. It builds the same LottieCardItemBinding as case 12.
      case 37: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new LottieCardItemBinding(component, view);
      }
      // Cases 38 and 39 are reached from the numeric keys mapped to them.
      case 38: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new FastingClockBindingImpl(component, view);
      }
      case 39: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ProgressInfoBinding(component, view);
      }
      // Cases 40 to 42 are reached from R.layout.activity_guide_lucky_draw,
      // R.layout.fasting_settings2 and R.layout.switch_grid.
      case 40: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new PrepiumPaywallBinding(component, view);
      }
      case 41: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new SettingsBinding3(component, view);
      }
      case 42: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new FastingSwitchScreenBinding(component, view);
      }
      // Reached from R.layout.item_fasting_status_header, which maps to 43.
      case 43:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new FastingStatusProgressBindingImpl(component, view);
      // Reached from both R.layout.progress_bar and R.layout.item_card, which share 44. Case 98
      // builds this same class too.
      case 44:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new HorizontalProgressBinding(component, view);
      // Reached from R.layout.base_text, which maps to 45.
      case 45:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new TextLabelBinding(component, view);
      // Reached from the numeric key mapped to 46. Case 226 in block 4 builds the same
      // ProgressHistoryBinding.
      case 46: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ProgressHistoryBinding(component, view);
      }
      case 47: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        // Case 47 builds DayOverviewBinding, as do cases 22, 99 and 188.
        return new DayOverviewBinding(component, view);
      }
      // Reached from R.layout.time_range, which maps to 48.
      case 48: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new TimeSelectBinding(component, view);
      }
      case 49: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("",
              "", new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new EditFormBinding(component, view);
      }
      // 50 is the last id of block 0, because (50 - 1) / 50 is still 0.
      case 50:
        if (!StringDecoder.decode("", "").equals(tag)) {
          String message = AnalyticsLogger.buildMessage("", "",
              new StringBuilder(), tag);
          throw new IllegalArgumentException(message);
        }
        return new ContentPagerBinding(component, view);
      // Any value outside 1 to 50 returns null here instead of throwing.
      default:
        return null;
    }
  }

  // Creates the binding for layout ids 51 to 100 once the root tag matches the expected layout tag.
  private static ViewDataBinding internalGetViewDataBinding1(DataBindingComponent root, View view, int layoutId, Object tag) {
    // In this helper the DataBindingComponent parameter is named root, and it is passed on
    // unchanged to each constructor.
    switch(layoutId) {
      case 51: {
        // Most cases here test for a match and return at once, throwing only afterwards. Cases 62,
        // 66, 68, 78 and a few others test for a mismatch first instead; both forms give the same
        // result.
        if (StringDecoder.decode("", "").equals(tag)) {
          return new CardsScrollBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from R.layout.page_discount_duo_v2, which maps to 52.
      case 52: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastingPanelBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from R.layout.activity_guide and R.layout.activity_user_guide, which share 53.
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
      // Reached from the numeric key mapped to 55; case 57 likewise comes from a numeric key.
      case 55: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new SettingsListBinding2(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from R.layout.activity_notifications, which maps to 56.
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
      // Reached from R.layout.activity_premium (58). Case 59 comes from R.layout.premium and case
      // 60 from R.layout.activity_premium_value_point.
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
      // Reached from the numeric key mapped to 62.
      case 62: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new HeaderCardBinding(root, view);
      }
      // Cases 63 to 67 are reached from R.layout.activity_quick_fast_select,
      // R.layout.fasting_plan, R.layout.fasting_edit, R.layout.activity_setting and
      // R.layout.fasting_objective_executor.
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
        return new SettingsBinding2(root, view);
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
        return new HeaderLayoutBinding(root, view);
      }
      // Reached from R.layout.activity_sport_create, which maps to 69; cases 70 to 72 come from
      // numeric keys.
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
      // Reached from R.layout.activity_step_detail, which maps to 73.
      case 73: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new SettingsListBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Cases 74 and 75 are reached from R.layout.activity_summary_fasting_one and
      // R.layout.weight_input.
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
      // Cases 76 and 77 are reached from R.layout.activity_time_line and
      // R.layout.activity_time_line_water, so the two similar layouts get different binding
      // classes.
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
      // Reached from R.layout.activity_transit, which maps to 78.
      case 78: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new ViewPairBinding(root, view);
      }
      case 79: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new ConstraintContentBinding(root, view);
      }
      case 80: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new ContentBindingImpl(root, view);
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
      // Reached from R.layout.unit_selection, which maps to 83.
      case 83: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new UnitSelectionBindingImpl(root, view);
      }
      // Reached from R.layout.activity_why_choose_us, which maps to 84. Case 96 builds the same
      // SummaryBinding6.
      case 84: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new SummaryBinding6(root, view);
      }
      // Reached from the numeric key mapped to 85. Case 97 builds the same IconTextBinding6.
      case 85: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new IconTextBinding6(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Cases 86 and 87 are reached from R.layout.item_calories_entry and
      // R.layout.item_calories_header.
      case 86: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new SwipeItemBinding6(root, view);
      }
      case 87: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new StatCardBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from R.layout.item_fasting, which maps to 88.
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
      // Cases 90 to 95 are reached from numeric keys; the keys mapped to 90, 92, 93, 94 and 95 are
      // put one after another in the static block.
      case 90: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new ImageTextBinding6(root, view);
      }
      // Case 91 builds IconBinding3, as do cases 103 and 179.
      case 91: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new IconBinding3(root, view);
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
        return new ColorCardItemBinding(root, view);
      }
      case 94: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new StatsCardBinding2(root, view);
      }
      case 95: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new TitleTextBinding3(root, view);
      }
      case 96: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new SummaryBinding6(root, view);
      }
      case 97: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new IconTextBinding6(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 98: {
        if (!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new HorizontalProgressBinding(root, view);
      }
      case 99: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new DayOverviewBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // 100 is the top id of block 1, because (100 - 1) / 50 is 1. It is reached from the numeric
      // key put under the FoodSearchAdapter comment.
      case 100: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new PaddedContainerBinding(root, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
    }
    // There is no default branch, so any value without a case leaves the switch and returns null
    // here.
    return null;
  }

  // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
  private static ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The unbraced case bodies in this switch still cannot fall through, because each one ends in
    // return or throw.
    switch(layoutId) {
      // Reached from the numeric key mapped to 101, the first id of block 2.
      case 101:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new RecyclerBindingImpl(component, view);
      // Reached from R.layout.listview_option_popup, which maps to 102.
      case 102:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FoodPageBinding(component, view);
      case 103: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new IconBinding3(component, view);
      }
      // Reached from the numeric key mapped to 104; cases 105 to 108 come from
      // R.layout.fasting_summary, R.layout.list_item_content_section,
      // R.layout.fragment_bad_eat_habits and R.layout.fragment_card_header.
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
      // Cases 110 and 111 are reached from R.layout.char_indicator_layout and
      // R.layout.progress_bar5.
      case 110: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new FastingProgressBinding2(component, view);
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
      // Reached from R.layout.guide_slide_animation, which maps to 114.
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
      // Cases 117 and 118 are reached from R.layout.fasting_show_secondary_options and
      // R.layout.progress_cards.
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
        return new GuidePlanProgressBinding(component, view);
      }
      // Reached from R.layout.detail_scroll, which maps to 120.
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
      // Reached from R.layout.fragment_indexchoice, which maps to 123.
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
      // Reached from R.layout.activity_home_content_view, which maps to 125.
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
      // Cases 128 and 129 are reached from R.layout.fragment_onboarding_sub2 and
      // R.layout.open_dialog.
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
      // Cases 131 to 133 are reached from R.layout.view4, R.layout.form_screen and
      // R.layout.act_food_search_2.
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
      // Reached from R.layout.stats_row_block, which maps to 137.
      case 137:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FastingHeaderBinding3(component, view);
      case 138: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new PlanProgressBinding(component, view);
      }
      // Reached from two numeric keys that both map to 139.
      case 139: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new GuidePlanBinding2(component, view);
      }
      case 140: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new GoalWaveBinding(component, view);
      }
      // Cases 141 to 145 are reached from R.layout.smooth_layout, R.layout.value_row2,
      // R.layout.fragment_onboarding_sub12, R.layout.dialog_exit_feedback and
      // R.layout.fragment_today.
      case 141:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new SummaryBinding11(component, view);
      case 142: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new HeaderBinding4(component, view);
      }
      case 143: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new ItemCardBinding(component, view);
      }
      case 144: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new GuidePlanHeaderBinding(component, view);
      }
      case 145:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FastingStatusBinding2(component, view);
      // Reached from R.layout.detail, whose put sits out of value order in the static block.
      case 146:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FastingDetailBinding(component, view);
      // Reached from R.layout.fragment_home_daily, which maps to 147.
      case 147:
      if(!StringDecoder.decode("", "").equals(tag)) {
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      return new FastingHistoryBindingImpl(component, view);
      case 148: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new FastingHistoryBinding2(component, view);
      }
      // Cases 149 and 150 are reached from R.layout.space_frame and R.layout.fragment_item_list;
      // 150 is the top id of block 2.
      case 149: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new FrameSpaceBinding(component, view);
      }
      case 150: {
        if(!StringDecoder.decode("", "").equals(tag)) {
          throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
        }
        return new RecyclerBinding(component, view);
      }
    }
    // Like block 1, this switch has no default, so any value without a case returns null here.
    return null;
  }

    // Creates the binding for layouts 151 to 200; the tag must match the layout's expected root tag.
    private static ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Ids 151 to 200 arrive here because (151 - 1) / 50 and (200 - 1) / 50 are both 3. Every
        // case checks the tag and then returns a new binding.
        switch (layoutId) {
            case 151:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new EmptyStateBinding(component, view);
            // Reached from R.layout.item_food_detail_nutrient, which maps to 152.
            case 152:
                if (!StringDecoder.decode("", "")
                        .equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ItemDetailBinding(component, view);
            // Reached from the numeric key mapped to 153.
            case 153:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new GuidePlanItemBinding(component, view);
            case 154:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new BindableListBinding(component, view);
            case 155:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new TwoTextBinding2(component, view);
            case 156:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new SimpleTextPairBindingImpl(component, view);
            // Cases 157 to 159 are reached from R.layout.calorie_counter_card,
            // R.layout.fasting_status_card and R.layout.item_healthreport.
            case 157:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ProgressBinding4(component, view);
            case 158:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new SimpleLayoutBinding2(component, view);
            case 159:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FitnessLevelBinding2(component, view);
            // Cases 160 to 162 are reached from R.layout.guide_pager, R.layout.water_card and
            // R.layout.fragment_goal_selection2.
            case 160:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingProgressBinding(component, view);
            case 161:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingStatusProgressBinding(component, view);
            case 162:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("", "",
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ScheduleListBinding(component, view);
            case 163:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new PlayerControlsBinding(component, view);
            // Cases 164 to 166 are reached from R.layout.stats, R.layout.placeholder_card and
            // R.layout.daily_indicator_card.
            case 164:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingPlansBinding(component, view);
            case 165:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingStatusBinding5(component, view);
            case 166:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new CalorieCounterBinding2(component, view);
            // Cases 167 and 168 are reached from R.layout.fragment_guide_how_celebrate and
            // R.layout.music_selection.
            case 167:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new MealDetailsBinding(component, view);
                }
            case 168:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ScheduleDetailBinding(component, view);
                }
            case 169:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new MealPlanDetailsBinding(component, view);
                }
            case 170:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("", "",
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ImageTextBinding4(component, view);
            case 171:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new PlanStepBinding(component, view);
            case 172:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new HeaderBinding2(component, view);
            case 173:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingHistoryBinding4(component, view);
            // Cases 174 to 178 are reached from R.layout.fragment_goals_guide_concerns,
            // R.layout.one_more_card, R.layout.activity_scan_barcode, R.layout.macro_summary_card
            // and R.layout.fragment_summary.
            case 174:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ListPanelBinding(component, view);
            case 175:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new WeightChartBinding2(component, view);
            case 176:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new VideoCardBinding(component, view);
            case 177:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingSummaryBinding5(component, view);
            case 178:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingSummaryBinding3(component, view);
            // Case 179 builds the same IconBinding3 as cases 91 and 103.
            case 179:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new IconBinding3(component, view);
            // Cases 180 to 183 are reached from R.layout.f_info_progress_4,
            // R.layout.activity_other, R.layout.fragment_guide_anim1 and R.layout.progress_card2.
            case 180:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ItemHeaderBinding2(component, view);
            case 181:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ChartHeaderBinding(component, view);
            case 182:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new IncludedPanelsBinding(component, view);
            case 183:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ChartBinding(component, view);
            case 184:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new VerticalProgressBinding(component, view);
            // Cases 185 and 186 are reached from R.layout.fragment_ob_start and
            // R.layout.fragment_ob_start2.
            case 185:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new ProgressItemBinding(component, view);
            case 186:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ProfileHeaderBinding(component, view);
                }
            case 187:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("", "",
                                new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ToolbarConstraintBinding(component, view);
                }
            // Case 188 builds DayOverviewBinding, the class that cases 22, 47 and 99 also build.
            case 188:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new DayOverviewBinding(component, view);
                }
            // Cases 189 and 190 are reached from R.layout.detail_notification_reminder_v2 and
            // R.layout.fitness_level.
            case 189:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new FastingDetailBinding5(component, view);
                }
            case 190:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new FastingDetailBinding8(component, view);
                }
            case 191:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ProgressCardBinding3(component, view);
                }
            // Case 192 builds the same CircleProgressBinding3 as case 237 in block 4.
            case 192:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new CircleProgressBinding3(component, view);
                }
            case 193:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new SettingsRowBinding(component, view);
            // Reached from R.layout.progress, which maps to 194.
            case 194:
                if (!StringDecoder.decode("", "").equals(tag)) {
                    String message = AnalyticsLogger.buildMessage("",
                            "", new StringBuilder(), tag);
                    throw new IllegalArgumentException(message);
                }
                return new FastingTimerBindingImpl(component, view);
            case 195:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("", "",
                                new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new FastingTrackerBinding(component, view);
                }
            case 196:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new FastingStatusBinding4(component, view);
                }
            case 197:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new MultiRowSummaryBinding(component, view);
                }
            case 198:
                {
                    if (!StringDecoder.decode("", "").equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ListBinding4(component, view);
                }
            // Reached from R.layout.fragment_mine, which maps to 199.
            case 199:
                {
                    if (!StringDecoder.decode("", "")
                            .equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ListContentBinding(component, view);
                }
            // Reached from R.layout.carousel_item, which maps to 200, the top id of block 3.
            case 200:
                {
                    if (!StringDecoder.decode("", "")
                            .equals(tag)) {
                        String message = AnalyticsLogger.buildMessage("",
                                "", new StringBuilder(), tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new ProfileBinding3(component, view);
                }
            // Any value outside 151 to 200 returns null here.
            default:
                return null;
        }
    }

  // Builds the binding for the given layout id once the root view's tag has been checked.
  private static ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // In this helper the component parameter is named bindingComponent. Ids 201 to 250 arrive here
    // because their (id - 1) / 50 is 4.
    switch(layoutId) {
      // Reached from R.layout.main2, which maps to 201.
      case 201: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new AnimatedListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 202: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new CardBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from R.layout.icon_text, which maps to 203.
      case 203: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new CardIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 204: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new CardListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 205: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ColorBadgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 206: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ContentViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from R.layout.create_record_fasting, which maps to 207.
      case 207: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new CreateRecordFastingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 208: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new DetailCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from R.layout.activity_calorie_budget_edit, which maps to 209.
      // R.layout.activity_calorie_budget maps to 224 instead.
      case 209: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastingDetailBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 210: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastingProgressBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 211: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastingStageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 212: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastingStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 213: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from R.layout.fragment_gain_weight_reason, which maps to 214.
      case 214: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new GuidePlanDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 215: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new GuidePlanProgressBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 216: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new GuidelineScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 217: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new IconLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from R.layout.f_guide_intro_2, which maps to 218.
      case 218: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ImageCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 219: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ImageRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 220: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new LargeLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from both R.layout.activity_goal_speed and the numeric key that shares 221.
      case 221: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new MainPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 222: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new OnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Cases 223 and 224 are reached from R.layout.item_adv and R.layout.activity_calorie_budget.
      case 223: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new PremiumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 224: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ProfileDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from the numeric key mapped to 225 and from R.layout.item_irregular_card, which
      // shares it.
      case 225: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ProgressCardBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Case 226 builds the same ProgressHistoryBinding as case 46 in block 0.
      case 226: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ProgressHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 227: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new StatsCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 228: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new SummaryBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from R.layout.item_nutrition, which maps to 229.
      case 229: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastingHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from the numeric key mapped to 230 and from R.layout.covered_edged_image_card,
      // which shares it.
      case 230: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new TextCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 231: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ViewHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Cases 232 to 236 and 238 are reached from the run of card layouts put at the end of the
      // static block, and case 235 from R.layout.item_multi_layout1.
      case 232: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ArticleCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 233: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new BmiInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 234: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new CalorieChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 235: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new CardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 236: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new CardListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from the included-layout key mapped to 237.
      case 237: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new CircleProgressBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 238: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new DayNutritionChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from the numeric key mapped to 239.
      case 239: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastingCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Cases 240 to 242 are reached from R.layout.item_multi_layout,
      // R.layout.abstract_feeding_clock and R.layout.item_fasting_status_footer.
      case 240: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastingPlanBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 241: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FeedingClockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 242: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ImageHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 243: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ImageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from the numeric key mapped to 244 and from R.layout.item_fast_content_card, which
      // shares it.
      case 244: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new LottieCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from R.layout.item_food_detail_chart, which maps to 245.
      case 245: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ProgressCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 246: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ProgressCardBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 247: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ProgressItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from R.layout.item_health_report_layout2, which maps to 248.
      case 248: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FastingDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // Reached from the numeric key mapped to 249.
      case 249: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      // 250 is the top id of block 4, because (250 - 1) / 50 is 4; the next id, 251, goes to the
      // inline switch in getDataBinder.
      case 250: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new StepChartCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
    }
    // There is no default branch, so any value without a case returns null here.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, with an initial capacity of one to match the single
    // mapper it holds. The returned mapper comes from the data binding library's base adapters, so
    // layouts that this class has no LAYOUTS entry for can be resolved by it instead.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

   @Override
   public int getLayoutId(String tag) {
      // A null tag gives 0 without touching InnerLayoutIdLookup, so that holder class is not
      // initialized by a null call.
      if(tag == null) {
         return 0;
      }
      // Reading sKeys initializes InnerLayoutIdLookup the first time a non-null tag arrives. By
      // then the outer static block has already filled LAYOUTS.
      Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
      // A tag with no entry gives 0, the same value getDataBinder treats as an unknown layout. A
      // found Integer is unboxed to int.
      return layoutId == null ? 0 : layoutId;
   }

   @Override
   public String convertBrIdToString(int localId) {
      // SparseArray.get returns null for an id it does not hold, so any id other than the two put
      // in InnerBrLookup gives null.
      return InnerBrLookup.sKeys.get(localId);
   }

   /**
    * As a nested static class, InnerBrLookup is initialized only when convertBrIdToString first
    * reads sKeys, so its map is not built until it is needed. The 2 is an initial capacity that
    * matches the two entries put.
    */
   private static class InnerBrLookup {
      static final SparseArray<String> sKeys = new SparseArray<String>(2);

      static {
         // Each entry pairs an int field of BR with that field's own name as text, so
         // convertBrIdToString(BR.mineAdapter) returns "mineAdapter".
         sKeys.put(BR._all, "_all");
         sKeys.put(BR.mineAdapter, "mineAdapter");
      }
   }

   /**
    * Like InnerBrLookup, this holder is initialized lazily, on the first non-null getLayoutId
    * call. Its map is filled from LAYOUTS rather than from a list of its own.
    */
   private static class InnerLayoutIdLookup {
      // root tag -> layout id; the tags are the hidden strings the cases above compare against
      static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(293);

      static {
         // The loop walks LAYOUTS by index. keyAt(i) gives the layout key stored at index i, so
         // sKeys maps strings to layout keys, not to the internal ids used by the switches. Each
         // key is stored under the string StringDecoder.decode returns.
         for(int i = 0; i < LAYOUTS.size(); i++) {
            sKeys.put(StringDecoder.decode("", ""), LAYOUTS.keyAt(i));
         }
      }
   }

   /**
    * The "tag ... is invalid" message the checks above throw with: the hidden prefix followed by the
    * tag the view carries.
    */
   private static final class AnalyticsLogger {
      static String buildMessage(String a, String b, StringBuilder sb, Object tag) {
         // Appends the decoded prefix and then the tag. StringBuilder.append(Object) writes
         // String.valueOf(tag), so the message ends with the tag's toString text. On the
         // getDataBinder path a null tag never gets here, because the method throws earlier.
         return sb.append(StringDecoder.decode(a, b)).append(tag).toString();
      }

      /**
       * concat delegates to buildMessage with the same arguments. The inline block 5 and 6 cases
       * that call concat and the helpers that call buildMessage therefore produce messages built
       * the same way.
       */
      static String concat(String a, String b, StringBuilder sb, Object tag) {
         return buildMessage(a, b, sb, tag);
      }
   }
}
