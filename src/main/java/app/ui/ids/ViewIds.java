/*
 * Holds a flat table of named int constants with no methods and no mutable state, so other code
 * reads values by name and shares nothing else through this class. Each entry is a compile-time
 * constant, so javac copies the number into every class that reads it, and such a read does not
 * initialise this class. A changed value reaches already-compiled callers only once they are
 * rebuilt. The values start at 2131230720 and rise by exactly one per entry to 2131231210, giving
 * 491 distinct numbers. The entries are listed in String.compareTo order of their names.
 */
package app.ui.ids;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument
 * constructor, and an instance would carry no state because every member is static. Because no two
 * values are equal, any mix of these names can serve as case labels in one switch statement
 * without a duplicate-label compile error.
 */
public final class ViewIds {
    /**
     * This is the base of the sequence, and each later entry equals 2131230720 plus its distance
     * from here. SYM, five entries down, is 2131230725. The uppercase names come first because
     * uppercase letters have lower char codes than any lowercase letter.
     */
    public static final int ALT = 2131230720;
    public static final int CTRL = 2131230721;
    public static final int FUNCTION = 2131230722;
    public static final int META = 2131230723;
    public static final int SHIFT = 2131230724;
    public static final int SYM = 2131230725;
    /**
     * Lowercase names begin here, and accessibility_action_clickable_span precedes the custom
     * actions because the 'a' of action sorts before the 'c' of custom.
     */
    public static final int accessibility_action_clickable_span = 2131230726;
    /**
     * The 32 custom-action entries, suffixes 0 to 31, are ordered by the text of the suffix, not
     * its number: after _1 come _10 through _19, then _2. So the entry for suffix k cannot be
     * found as accessibility_custom_action_0 plus k. For k = 2 that sum is 2131230729, which is
     * the value of accessibility_custom_action_10.
     */
    public static final int accessibility_custom_action_0 = 2131230727;
    public static final int accessibility_custom_action_1 = 2131230728;
    public static final int accessibility_custom_action_10 = 2131230729;
    public static final int accessibility_custom_action_11 = 2131230730;
    public static final int accessibility_custom_action_12 = 2131230731;
    public static final int accessibility_custom_action_13 = 2131230732;
    public static final int accessibility_custom_action_14 = 2131230733;
    public static final int accessibility_custom_action_15 = 2131230734;
    public static final int accessibility_custom_action_16 = 2131230735;
    public static final int accessibility_custom_action_17 = 2131230736;
    public static final int accessibility_custom_action_18 = 2131230737;
    public static final int accessibility_custom_action_19 = 2131230738;
    /**
     * Suffix 2 lands eleven places after suffix 1, at 2131230739 against 2131230728, because the
     * ten two-digit suffixes 10 to 19 sort between them.
     */
    public static final int accessibility_custom_action_2 = 2131230739;
    public static final int accessibility_custom_action_20 = 2131230740;
    public static final int accessibility_custom_action_21 = 2131230741;
    public static final int accessibility_custom_action_22 = 2131230742;
    public static final int accessibility_custom_action_23 = 2131230743;
    public static final int accessibility_custom_action_24 = 2131230744;
    public static final int accessibility_custom_action_25 = 2131230745;
    public static final int accessibility_custom_action_26 = 2131230746;
    public static final int accessibility_custom_action_27 = 2131230747;
    public static final int accessibility_custom_action_28 = 2131230748;
    public static final int accessibility_custom_action_29 = 2131230749;
    public static final int accessibility_custom_action_3 = 2131230750;
    public static final int accessibility_custom_action_30 = 2131230751;
    /**
     * Suffix 31 is the highest, and suffixes 4 through 9 follow it because the character '3' sorts
     * before '4'.
     */
    public static final int accessibility_custom_action_31 = 2131230752;
    public static final int accessibility_custom_action_4 = 2131230753;
    public static final int accessibility_custom_action_5 = 2131230754;
    public static final int accessibility_custom_action_6 = 2131230755;
    public static final int accessibility_custom_action_7 = 2131230756;
    public static final int accessibility_custom_action_8 = 2131230757;
    public static final int accessibility_custom_action_9 = 2131230758;
    /**
     * action0 sorts ahead of every action_ name because the digit '0' (code 48) is below the
     * underscore (code 95).
     */
    public static final int action0 = 2131230759;
    public static final int action_bar = 2131230760;
    public static final int action_bar_activity_content = 2131230761;
    public static final int action_bar_container = 2131230762;
    public static final int action_bar_root = 2131230763;
    public static final int action_bar_spinner = 2131230764;
    public static final int action_bar_subtitle = 2131230765;
    public static final int action_bar_title = 2131230766;
    public static final int action_container = 2131230767;
    public static final int action_context_bar = 2131230768;
    public static final int action_divider = 2131230769;
    public static final int action_image = 2131230770;
    public static final int action_menu_divider = 2131230771;
    public static final int action_menu_presenter = 2131230772;
    public static final int action_mode_bar = 2131230773;
    public static final int action_mode_bar_stub = 2131230774;
    public static final int action_mode_close_button = 2131230775;
    /**
     * action_text precedes actions because '_' (95) is below 's' (115).
     * activity_chooser_view_content follows both because the 'o' of actio sorts before the 'v' of
     * activ.
     */
    public static final int action_text = 2131230776;
    public static final int actions = 2131230777;
    public static final int activity_chooser_view_content = 2131230778;
    public static final int ad = 2131230779;
    /**
     * Names with an uppercase letter right after ad, from adCl through adTv, sort before ad_unit
     * and add. Uppercase codes 65 to 90 are below '_' at 95, which is below lowercase 'd' at 100.
     */
    public static final int adCl = 2131230780;
    public static final int adContainer = 2131230781;
    public static final int adDescTv = 2131230782;
    public static final int adIv = 2131230783;
    public static final int adRewardTv = 2131230784;
    public static final int adShadowIv = 2131230785;
    public static final int adTv = 2131230786;
    public static final int ad_unit = 2131230787;
    public static final int add = 2131230788;
    public static final int addIv = 2131230789;
    public static final int adjust_height = 2131230790;
    public static final int adjust_width = 2131230791;
    public static final int afterTv = 2131230792;
    public static final int alertTitle = 2131230793;
    public static final int all = 2131230794;
    public static final int always = 2131230795;
    public static final int amountTv = 2131230796;
    public static final int answerTv = 2131230797;
    public static final int answerWll = 2131230798;
    public static final int async = 2131230799;
    public static final int auto = 2131230800;
    public static final int backIv = 2131230801;
    public static final int backgroundIv = 2131230802;
    public static final int bankIv = 2131230803;
    public static final int banner = 2131230804;
    public static final int barrier = 2131230805;
    public static final int beforeIv = 2131230806;
    public static final int beginning = 2131230807;
    public static final int blocking = 2131230808;
    public static final int bonusCl = 2131230809;
    public static final int bonusCountTv = 2131230810;
    public static final int bonusIv = 2131230811;
    public static final int bonusShadow = 2131230812;
    public static final int bonusTv = 2131230813;
    public static final int bottom = 2131230814;
    public static final int browser_actions_header_text = 2131230815;
    public static final int browser_actions_menu_item_icon = 2131230816;
    public static final int browser_actions_menu_item_text = 2131230817;
    public static final int browser_actions_menu_items = 2131230818;
    public static final int browser_actions_menu_view = 2131230819;
    public static final int buttonPanel = 2131230820;
    /**
     * cancelShadow and cancelTv precede cancel_action because both 'S' (83) and 'T' (84) are below
     * '_'.
     */
    public static final int cancelShadow = 2131230821;
    public static final int cancelTv = 2131230822;
    public static final int cancel_action = 2131230823;
    public static final int cashCl = 2131230824;
    public static final int cashIv = 2131230825;
    public static final int cashTv = 2131230826;
    public static final int center = 2131230827;
    public static final int center_horizontal = 2131230828;
    public static final int center_vertical = 2131230829;
    public static final int chains = 2131230830;
    /**
     * check1Tv to check7Tv hold seven consecutive values, 2131230831 to 2131230837, because
     * single-digit suffixes sort the same as numbers. Only within this run does check1Tv + (k - 1)
     * give the entry for k from 1 to 7. checkCl follows immediately because digits sort before
     * uppercase letters.
     */
    public static final int check1Tv = 2131230831;
    public static final int check2Tv = 2131230832;
    public static final int check3Tv = 2131230833;
    public static final int check4Tv = 2131230834;
    public static final int check5Tv = 2131230835;
    public static final int check6Tv = 2131230836;
    public static final int check7Tv = 2131230837;
    public static final int checkCl = 2131230838;
    public static final int checkbox = 2131230839;
    public static final int checked = 2131230840;
    public static final int checkedDayTv = 2131230841;
    public static final int chronometer = 2131230842;
    public static final int cl = 2131230843;
    public static final int clearIv = 2131230844;
    public static final int clip_horizontal = 2131230845;
    public static final int clip_vertical = 2131230846;
    public static final int closeIv = 2131230847;
    public static final int coinCl = 2131230848;
    public static final int coinIv = 2131230849;
    public static final int coinTv = 2131230850;
    /**
     * coinTv1 directly follows coinTv and is one greater, since a name that is a prefix of another
     * sorts first.
     */
    public static final int coinTv1 = 2131230851;
    public static final int collapseActionView = 2131230852;
    public static final int container = 2131230853;
    public static final int containerShadow = 2131230854;
    public static final int content = 2131230855;
    public static final int contentEt = 2131230856;
    public static final int contentPanel = 2131230857;
    public static final int contentTv = 2131230858;
    public static final int coordinator = 2131230859;
    public static final int current = 2131230860;
    public static final int currentTv = 2131230861;
    public static final int custom = 2131230862;
    public static final int customPanel = 2131230863;
    public static final int dark = 2131230864;
    public static final int dateTv = 2131230865;
    /**
     * Each of the seven day groups has four entries in the fixed order CheckIv, Cl, CountTv,
     * DayTv. So the same field for day k is the day1 value plus 4 × (k - 1); for day7CheckIv that
     * is 2131230866 + 24 = 2131230890. Within a group CheckIv precedes Cl because 'h' sorts before
     * 'l'.
     */
    public static final int day1CheckIv = 2131230866;
    public static final int day1Cl = 2131230867;
    public static final int day1CountTv = 2131230868;
    public static final int day1DayTv = 2131230869;
    public static final int day2CheckIv = 2131230870;
    public static final int day2Cl = 2131230871;
    public static final int day2CountTv = 2131230872;
    public static final int day2DayTv = 2131230873;
    public static final int day3CheckIv = 2131230874;
    public static final int day3Cl = 2131230875;
    public static final int day3CountTv = 2131230876;
    public static final int day3DayTv = 2131230877;
    public static final int day4CheckIv = 2131230878;
    public static final int day4Cl = 2131230879;
    public static final int day4CountTv = 2131230880;
    public static final int day4DayTv = 2131230881;
    public static final int day5CheckIv = 2131230882;
    public static final int day5Cl = 2131230883;
    public static final int day5CountTv = 2131230884;
    public static final int day5DayTv = 2131230885;
    public static final int day6CheckIv = 2131230886;
    public static final int day6Cl = 2131230887;
    public static final int day6CountTv = 2131230888;
    public static final int day6DayTv = 2131230889;
    public static final int day7CheckIv = 2131230890;
    public static final int day7Cl = 2131230891;
    public static final int day7CountTv = 2131230892;
    public static final int day7DayTv = 2131230893;
    public static final int decor_content_parent = 2131230894;
    public static final int default_activity_button = 2131230895;
    public static final int deleteIv = 2131230896;
    /**
     * desc1Tv to desc7Tv form a run of seven consecutive values, 2131230897 to 2131230903, so the
     * same offset arithmetic as the check run holds here.
     */
    public static final int desc1Tv = 2131230897;
    public static final int desc2Tv = 2131230898;
    public static final int desc3Tv = 2131230899;
    public static final int desc4Tv = 2131230900;
    public static final int desc5Tv = 2131230901;
    public static final int desc6Tv = 2131230902;
    public static final int desc7Tv = 2131230903;
    public static final int design_bottom_sheet = 2131230904;
    public static final int design_menu_item_action_area = 2131230905;
    public static final int design_menu_item_action_area_stub = 2131230906;
    public static final int design_menu_item_text = 2131230907;
    public static final int design_navigation_view = 2131230908;
    public static final int dialog_button = 2131230909;
    public static final int dimensions = 2131230910;
    public static final int direct = 2131230911;
    public static final int disableHome = 2131230912;
    public static final int earnCl = 2131230913;
    public static final int earnIv = 2131230914;
    public static final int earnTv = 2131230915;
    public static final int edit_query = 2131230916;
    public static final int emailCl = 2131230917;
    public static final int emailEt = 2131230918;
    public static final int emailTv = 2131230919;
    public static final int end = 2131230920;
    public static final int end_padder = 2131230921;
    public static final int enterAlways = 2131230922;
    public static final int enterAlwaysCollapsed = 2131230923;
    public static final int error = 2131230924;
    public static final int excellentIv = 2131230925;
    public static final int exchangeTv = 2131230926;
    public static final int exitUntilCollapsed = 2131230927;
    /**
     * The 24 exo_ entries fill 2131230928 to 2131230951 without gaps, ordered by the text after
     * the prefix. So exo_overlay comes right after exo_next and well after exo_ad_overlay.
     */
    public static final int exo_ad_overlay = 2131230928;
    public static final int exo_artwork = 2131230929;
    public static final int exo_buffering = 2131230930;
    public static final int exo_content_frame = 2131230931;
    public static final int exo_controller = 2131230932;
    public static final int exo_controller_placeholder = 2131230933;
    public static final int exo_duration = 2131230934;
    public static final int exo_error_message = 2131230935;
    public static final int exo_ffwd = 2131230936;
    public static final int exo_next = 2131230937;
    public static final int exo_overlay = 2131230938;
    public static final int exo_pause = 2131230939;
    public static final int exo_play = 2131230940;
    public static final int exo_position = 2131230941;
    public static final int exo_prev = 2131230942;
    public static final int exo_progress = 2131230943;
    public static final int exo_progress_placeholder = 2131230944;
    public static final int exo_repeat_toggle = 2131230945;
    public static final int exo_rew = 2131230946;
    public static final int exo_shuffle = 2131230947;
    public static final int exo_shutter = 2131230948;
    public static final int exo_subtitles = 2131230949;
    public static final int exo_track_selection_view = 2131230950;
    public static final int exo_vr = 2131230951;
    /**
     * expand_activities_button precedes expanded_menu because the underscore is below lowercase
     * 'e'.
     */
    public static final int expand_activities_button = 2131230952;
    public static final int expanded_menu = 2131230953;
    public static final int facebookCl = 2131230954;
    public static final int facebookDescTv = 2131230955;
    public static final int facebookIv = 2131230956;
    public static final int facebookShadowIv = 2131230957;
    public static final int facebookTv = 2131230958;
    /**
     * faceboookRewardTv must be referenced with exactly this spelling. It sorts after facebookTv
     * because its eighth character, 'o', is above 'k'.
     */
    public static final int faceboookRewardTv = 2131230959;
    /**
     * fill precedes fill_horizontal, then fill_vertical, then filled, which shows the order: the
     * bare prefix first, then the underscore, then lowercase letters.
     */
    public static final int fill = 2131230960;
    public static final int fill_horizontal = 2131230961;
    public static final int fill_vertical = 2131230962;
    public static final int filled = 2131230963;
    public static final int fit = 2131230964;
    public static final int fixed = 2131230965;
    public static final int fixed_height = 2131230966;
    public static final int fixed_width = 2131230967;
    public static final int forever = 2131230968;
    public static final int fragment_container_view_tag = 2131230969;
    public static final int ghost_view = 2131230970;
    public static final int gone = 2131230971;
    public static final int group_divider = 2131230972;
    public static final int groups = 2131230973;
    /**
     * The four height_ entries follow the text order of their digits, 250, 280, 50, 90. So
     * 2131230974 belongs to height_250 and 2131230977 to height_90, and their order says nothing
     * about which number is larger.
     */
    public static final int height_250 = 2131230974;
    public static final int height_280 = 2131230975;
    public static final int height_50 = 2131230976;
    public static final int height_90 = 2131230977;
    /**
     * historyRecyclerView precedes historyTv because 'R' (82) sorts below 'T' (84).
     */
    public static final int historyRecyclerView = 2131230978;
    public static final int historyTv = 2131230979;
    public static final int home = 2131230980;
    public static final int homeAsUp = 2131230981;
    public static final int icon = 2131230982;
    public static final int iconIv = 2131230983;
    public static final int icon_group = 2131230984;
    public static final int icon_only = 2131230985;
    public static final int ifRoom = 2131230986;
    public static final int image = 2131230987;
    public static final int imageView = 2131230988;
    public static final int info = 2131230989;
    public static final int invisible = 2131230990;
    public static final int inviteShadow = 2131230991;
    public static final int inviteTv = 2131230992;
    public static final int italic = 2131230993;
    public static final int itemCl = 2131230994;
    public static final int item_touch_helper_previous_elevation = 2131230995;
    public static final int labelTv = 2131230996;
    public static final int labeled = 2131230997;
    public static final int largeLabel = 2131230998;
    public static final int left = 2131230999;
    public static final int levelTv = 2131231000;
    public static final int light = 2131231001;
    public static final int line1 = 2131231002;
    public static final int line3 = 2131231003;
    public static final int listMode = 2131231004;
    public static final int listView = 2131231005;
    public static final int list_item = 2131231006;
    public static final int loadingTv = 2131231007;
    public static final int lockIv = 2131231008;
    public static final int logoIv = 2131231009;
    public static final int logoTv = 2131231010;
    public static final int masked = 2131231011;
    public static final int match_view = 2131231012;
    public static final int media_actions = 2131231013;
    public static final int message = 2131231014;
    public static final int messengerShadow = 2131231015;
    public static final int messengerTv = 2131231016;
    public static final int middle = 2131231017;
    public static final int mini = 2131231018;
    public static final int moneyTv = 2131231019;
    /**
     * msg1Tv to msg7Tv hold seven consecutive values, 2131231020 to 2131231026. msg sorts after
     * moneyTv because 's' is above 'o', and before mtrl_ because 's' is below 't'.
     */
    public static final int msg1Tv = 2131231020;
    public static final int msg2Tv = 2131231021;
    public static final int msg3Tv = 2131231022;
    public static final int msg4Tv = 2131231023;
    public static final int msg5Tv = 2131231024;
    public static final int msg6Tv = 2131231025;
    public static final int msg7Tv = 2131231026;
    public static final int mtrl_child_content_container = 2131231027;
    public static final int mtrl_internal_children_alpha_tag = 2131231028;
    public static final int multiply = 2131231029;
    public static final int nameTv = 2131231030;
    /**
     * The ten native_ad_ entries run from 2131231031 to 2131231040.
     * native_ad_adChoicesRelativeLayoutId precedes the admob names because uppercase 'C' sorts
     * below lowercase 'm'.
     */
    public static final int native_ad_adChoicesRelativeLayoutId = 2131231031;
    public static final int native_ad_admobIconViewId = 2131231032;
    public static final int native_ad_admobMediaViewId = 2131231033;
    public static final int native_ad_advertiserNameId = 2131231034;
    public static final int native_ad_callToActionId = 2131231035;
    public static final int native_ad_fbIconViewId = 2131231036;
    public static final int native_ad_fbMediaViewId = 2131231037;
    public static final int native_ad_privacyInformationIconImageId = 2131231038;
    public static final int native_ad_textId = 2131231039;
    public static final int native_ad_titleId = 2131231040;
    public static final int navigation_header_container = 2131231041;
    public static final int never = 2131231042;
    public static final int noHistoryIv = 2131231043;
    public static final int none = 2131231044;
    public static final int normal = 2131231045;
    public static final int notification_background = 2131231046;
    public static final int notification_main_column = 2131231047;
    public static final int notification_main_column_container = 2131231048;
    public static final int off = 2131231049;
    public static final int okShadow = 2131231050;
    public static final int okTv = 2131231051;
    public static final int on = 2131231052;
    public static final int one = 2131231053;
    public static final int onlyIv = 2131231054;
    public static final int optionBtn = 2131231055;
    public static final int optionRecyclerView = 2131231056;
    public static final int outline = 2131231057;
    public static final int packed = 2131231058;
    public static final int parallax = 2131231059;
    public static final int parent = 2131231060;
    public static final int parentPanel = 2131231061;
    public static final int parent_matrix = 2131231062;
    public static final int payoutTv = 2131231063;
    public static final int percent = 2131231064;
    public static final int pin = 2131231065;
    /**
     * play1Btn sorts before playBtn because the digit '1' (49) is below 'B' (66), so it takes the
     * smaller value, 2131231066.
     */
    public static final int play1Btn = 2131231066;
    public static final int playBtn = 2131231067;
    public static final int policyTv = 2131231068;
    /**
     * After the shared prefix, progressPb and progressTv come before progress_circular because 'P'
     * (80) and 'T' (84) both precede '_' (95).
     */
    public static final int progressPb = 2131231069;
    public static final int progressTv = 2131231070;
    public static final int progress_circular = 2131231071;
    public static final int progress_horizontal = 2131231072;
    public static final int radio = 2131231073;
    public static final int recyclerView = 2131231074;
    public static final int revealTv = 2131231075;
    /**
     * rewardContentTv precedes rewardCountTv because the two names first differ at 'n' against
     * 'u'. The remaining reward names follow by the letter after the prefix.
     */
    public static final int rewardContentTv = 2131231076;
    public static final int rewardCountTv = 2131231077;
    public static final int rewardIv = 2131231078;
    public static final int rewardShadow = 2131231079;
    public static final int rewardTv = 2131231080;
    public static final int right = 2131231081;
    public static final int right_icon = 2131231082;
    public static final int right_side = 2131231083;
    public static final int saveShadow = 2131231084;
    public static final int saveTv = 2131231085;
    public static final int save_image_matrix = 2131231086;
    public static final int save_non_transition_alpha = 2131231087;
    public static final int save_scale_type = 2131231088;
    public static final int screen = 2131231089;
    public static final int scroll = 2131231090;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView all precede scrollable, since every
     * uppercase letter sorts before lowercase 'a'.
     */
    public static final int scrollIndicatorDown = 2131231091;
    public static final int scrollIndicatorUp = 2131231092;
    public static final int scrollView = 2131231093;
    public static final int scrollable = 2131231094;
    /**
     * The ten search_ entries are consecutive, from 2131231095 to 2131231104, ordered by the word
     * after the underscore.
     */
    public static final int search_badge = 2131231095;
    public static final int search_bar = 2131231096;
    public static final int search_button = 2131231097;
    public static final int search_close_btn = 2131231098;
    public static final int search_edit_frame = 2131231099;
    public static final int search_go_btn = 2131231100;
    public static final int search_mag_icon = 2131231101;
    public static final int search_plate = 2131231102;
    public static final int search_src_text = 2131231103;
    public static final int search_voice_btn = 2131231104;
    /**
     * select_dialog_listview comes before selected because '_' (95) is below 'e' (101).
     */
    public static final int select_dialog_listview = 2131231105;
    public static final int selected = 2131231106;
    /**
     * The seven share entries run from 2131231107 to 2131231113. shareShadow sits right before
     * shareShadowIv because it is a prefix of that name.
     */
    public static final int shareCl = 2131231107;
    public static final int shareDescTv = 2131231108;
    public static final int shareIv = 2131231109;
    public static final int shareRewardTv = 2131231110;
    public static final int shareShadow = 2131231111;
    public static final int shareShadowIv = 2131231112;
    public static final int shareTv = 2131231113;
    public static final int shortcut = 2131231114;
    public static final int showCustom = 2131231115;
    public static final int showHome = 2131231116;
    public static final int showTitle = 2131231117;
    public static final int signInIv = 2131231118;
    public static final int smallLabel = 2131231119;
    public static final int snackbar_action = 2131231120;
    public static final int snackbar_text = 2131231121;
    public static final int snap = 2131231122;
    public static final int snapMargins = 2131231123;
    public static final int solvedTv = 2131231124;
    public static final int spacer = 2131231125;
    public static final int spherical_view = 2131231126;
    public static final int split_action_bar = 2131231127;
    public static final int spread = 2131231128;
    public static final int spread_inside = 2131231129;
    public static final int src_atop = 2131231130;
    public static final int src_in = 2131231131;
    public static final int src_over = 2131231132;
    public static final int standard = 2131231133;
    /**
     * standard precedes starContainer, which precedes start, because 'n' is below 'r' and 'C' is
     * below 't'. startBtnShadow then follows startBtn as a longer name sharing it as a prefix.
     */
    public static final int starContainer = 2131231134;
    public static final int start = 2131231135;
    public static final int startBtn = 2131231136;
    public static final int startBtnShadow = 2131231137;
    public static final int statusTv = 2131231138;
    public static final int status_bar_latest_event_content = 2131231139;
    public static final int stretch = 2131231140;
    public static final int submenuarrow = 2131231141;
    public static final int submit_area = 2131231142;
    public static final int surface_view = 2131231143;
    public static final int switchBtn = 2131231144;
    public static final int tabMode = 2131231145;
    /**
     * The eight tag_ entries run from 2131231146 to 2131231153. The two tag_unhandled_key_ names
     * split on 'e' before 'l'.
     */
    public static final int tag_accessibility_actions = 2131231146;
    public static final int tag_accessibility_clickable_spans = 2131231147;
    public static final int tag_accessibility_heading = 2131231148;
    public static final int tag_accessibility_pane_title = 2131231149;
    public static final int tag_screen_reader_focusable = 2131231150;
    public static final int tag_transition_group = 2131231151;
    public static final int tag_unhandled_key_event_manager = 2131231152;
    public static final int tag_unhandled_key_listeners = 2131231153;
    /**
     * The text family runs: text, text2, textSpacerNoButtons, textSpacerNoTitle, textStart,
     * textTv, text_input_password_toggle, then the textinput_ names. That is digit, then
     * uppercase, then underscore, then lowercase, matching char codes 50, 83 and 84, 95, 105.
     */
    public static final int text = 2131231154;
    public static final int text2 = 2131231155;
    public static final int textSpacerNoButtons = 2131231156;
    public static final int textSpacerNoTitle = 2131231157;
    public static final int textStart = 2131231158;
    public static final int textTv = 2131231159;
    public static final int text_input_password_toggle = 2131231160;
    public static final int textinput_counter = 2131231161;
    public static final int textinput_error = 2131231162;
    public static final int textinput_helper_text = 2131231163;
    public static final int texture_view = 2131231164;
    public static final int time = 2131231165;
    public static final int tipsTv = 2131231166;
    /**
     * title precedes titleDividerNoCustom, titleIv, titleTv and title_template: the bare name
     * first, then its uppercase continuations in letter order, then the underscore.
     */
    public static final int title = 2131231167;
    public static final int titleDividerNoCustom = 2131231168;
    public static final int titleIv = 2131231169;
    public static final int titleTv = 2131231170;
    public static final int title_template = 2131231171;
    public static final int today = 2131231172;
    public static final int todayCl = 2131231173;
    public static final int todayTv = 2131231174;
    public static final int tomorrowTv = 2131231175;
    public static final int toolbar = 2131231176;
    public static final int top = 2131231177;
    public static final int topPanel = 2131231178;
    public static final int touch_outside = 2131231179;
    /**
     * The five transition_ entries hold 2131231180 to 2131231184, ordered by the word after the
     * prefix.
     */
    public static final int transition_current_scene = 2131231180;
    public static final int transition_layout_save = 2131231181;
    public static final int transition_position = 2131231182;
    public static final int transition_scene_layoutid_cache = 2131231183;
    public static final int transition_transform = 2131231184;
    public static final int unchecked = 2131231185;
    public static final int uniform = 2131231186;
    public static final int unlabeled = 2131231187;
    public static final int unlockTv = 2131231188;
    public static final int up = 2131231189;
    public static final int useHintShadowIv = 2131231190;
    public static final int useHintTv = 2131231191;
    public static final int useLogo = 2131231192;
    public static final int view = 2131231193;
    public static final int view_offset_helper = 2131231194;
    public static final int vipTv = 2131231195;
    public static final int visible = 2131231196;
    /**
     * visible_removing_fragment_view_tag follows visible, one value higher, as a longer name with
     * the same prefix.
     */
    public static final int visible_removing_fragment_view_tag = 2131231197;
    public static final int week = 2131231198;
    public static final int weekTv = 2131231199;
    public static final int whatsappShadow = 2131231200;
    public static final int whatsappTv = 2131231201;
    public static final int when_playing = 2131231202;
    public static final int wide = 2131231203;
    /**
     * withText precedes withdrawShadowIv and withdrawTv because uppercase 'T' (84) sorts below
     * lowercase 'd' (100).
     */
    public static final int withText = 2131231204;
    public static final int withdrawShadowIv = 2131231205;
    public static final int withdrawTv = 2131231206;
    public static final int wrap = 2131231207;
    public static final int wrap_content = 2131231208;
    /**
     * x2Iv sorts after every name starting with w and before zoom, so it takes the second-highest
     * value, 2131231209.
     */
    public static final int x2Iv = 2131231209;
    /**
     * This is the last and largest value, 2131231210, which stays 16252437 below Integer.MAX_VALUE
     * (2147483647). So every entry is a positive int, and comparing or subtracting any two of them
     * cannot overflow.
     */
    public static final int zoom = 2131231210;
}
