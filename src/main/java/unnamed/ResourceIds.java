/*
 * Holds a flat table of named int identifiers, so other code can refer to each number by name
 * instead of writing it out. Nothing here runs: every member is a public static final int with a
 * literal value, so the class has no state, no methods and no required order of calls. The
 * constants come in two runs, and each run is sorted both by name and by value. When the two runs
 * are merged by value, the names fall back into one ordering by character code, with
 * uppercase-initial names first. Because each field is a compile-time constant, the compiler
 * copies its number into every class that reads it, so a changed value takes effect only after
 * those classes are rebuilt.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed. Every member is static, so code reads them as
 * ResourceIds.name and never needs an instance. Each field is a constant expression, so any of
 * them can serve as a case label in a switch over an int. A switch that lists two names sharing a
 * number fails to compile, which gives a quick check if two entries ever collide.
 */
public final class ResourceIds {
    /**
     * Opens the first run, whose values rise from here to watchRewardsAdsButton at 2131231265.
     * This value, 2131230722, lies between CTRL (2131230721) and FUNCTION (2131230723) of the
     * second run. By character code "FA" sorts after "CT" and before "FU", so the number matches
     * the name order across both runs.
     */
    public static final int FAQsButton = 2131230722;

    /**
     * Worked example of the interleaving: adbConnectionRemind (2131230785) and the next entry,
     * adbNoticeContent (2131230786), fill the two numbers between activity_chooser_view_content
     * (2131230784) and add (2131230787) in the second run. Any new entry needs a number that
     * neither run already holds.
     */
    public static final int adbConnectionRemind = 2131230785;

    public static final int adbNoticeContent = 2131230786;

    public static final int adsContainer = 2131230790;

    public static final int adsRewardTextView = 2131230791;

    /**
     * Names in this run mix camelCase and underscores. Each spelling is its own constant, so
     * callers must use the exact name. This value, 2131230800, sits between appImage (2131230799)
     * and asConfigured (2131230801) of the second run.
     */
    public static final int appswitch_button = 2131230800;

    /**
     * backButton (2131230809) and back_button (2131230810) are separate constants, one apart. 'B'
     * has code 66 and '_' has code 95, so the camelCase name sorts first and takes the smaller
     * value. Both are plain ints, so using one in place of the other compiles without error but
     * yields a different number.
     */
    public static final int backButton = 2131230809;

    public static final int back_button = 2131230810;

    public static final int benefitList = 2131230815;

    public static final int bottomButton = 2131230821;

    public static final int bottomsheet = 2131230822;

    /**
     * btnCenter through btnUp hold 2131230830 to 2131230835, but btnShareThisApp takes 2131230834.
     * So btnUp is 2131230835, not btnCenter plus 4. Treat each value as its own literal, never as
     * an offset from a neighbour.
     */
    public static final int btnCenter = 2131230830;

    public static final int btnDown = 2131230831;

    public static final int btnLeft = 2131230832;

    public static final int btnRight = 2131230833;

    public static final int btnShareThisApp = 2131230834;

    public static final int btnUp = 2131230835;

    public static final int buttonOption = 2131230839;

    /**
     * castContainerView (2131230844) and castIsNotReadyTextView (2131230845) are followed by
     * cast_view_navigation (2131230846) in the second run. Uppercase 'C' and 'I' sort before '_',
     * so the underscore name comes last.
     */
    public static final int castContainerView = 2131230844;

    public static final int castIsNotReadyTextView = 2131230845;

    public static final int categoriesList = 2131230847;

    /**
     * centerButton (2131230849) is unrelated to btnCenter (2131230830). center (2131230848) from
     * the second run sits just before it because a name that is a prefix of another sorts first.
     */
    public static final int centerButton = 2131230849;

    public static final int closeButton = 2131230860;

    public static final int connectionGuideButton = 2131230874;

    public static final int coronaButton = 2131230880;

    public static final int currentProgressTextView = 2131230882;

    public static final int custom_text = 2131230885;

    public static final int emailUsButton = 2131230923;

    public static final int exitButton = 2131230929;

    public static final int fastForwardButton = 2131230933;

    public static final int forwardButton = 2131230942;

    public static final int goButton = 2131230948;

    /**
     * gotItButton (2131230950) comes after gone (2131230949): the names agree through "go", and
     * 't' sorts after 'n'.
     */
    public static final int gotItButton = 2131230950;

    public static final int gridView = 2131230954;

    public static final int headerLayout = 2131230960;

    /**
     * homeButton (2131230967) and home_button (2131230969) are two apart because homeCastView
     * (2131230968) sorts between them, with 'B' < 'C' < '_'. As with back_button, the two
     * spellings give different numbers.
     */
    public static final int homeButton = 2131230967;

    public static final int home_button = 2131230969;

    public static final int icIcon = 2131230974;

    public static final int imageHeader = 2131230983;

    public static final int indicator = 2131230985;

    public static final int inputEditText = 2131230988;

    public static final int keyboardButton = 2131230997;

    public static final int leftButton = 2131231004;

    public static final int listDevice = 2131231010;

    public static final int listView = 2131231013;

    /**
     * loadingTitleTextView (2131231015) is followed by locale (2131231016): comparing "loa" with
     * "loc", 'a' sorts before 'c'.
     */
    public static final int loadingTitleTextView = 2131231015;

    public static final int menuButton = 2131231024;

    public static final int myDeviceButton = 2131231037;

    /**
     * navigationButton (2131231043) and navigationButtons (2131231044) differ only by the trailing
     * 's' but are separate values. navigationContainer and navigationSwipe continue the sequence
     * to 2131231046, and navigation_header_container follows at 2131231047.
     */
    public static final int navigationButton = 2131231043;

    public static final int navigationButtons = 2131231044;

    public static final int navigationContainer = 2131231045;

    public static final int navigationSwipe = 2131231046;

    public static final int nextButton = 2131231050;

    public static final int notSupportFeature = 2131231053;

    public static final int openGalleryButton = 2131231061;

    public static final int photoNameTextView = 2131231076;

    public static final int playButton = 2131231078;

    public static final int playCircleButton = 2131231079;

    public static final int previousButton = 2131231082;

    /**
     * privacyPolicyTextView (2131231084) and privacyTextView (2131231085) are neighbours, but
     * tvPrivacy further down holds 2131231246. Similar names here carry unrelated numbers, so none
     * can be derived from another.
     */
    public static final int privacyPolicyTextView = 2131231084;

    public static final int privacyTextView = 2131231085;

    public static final int processingMessageTextView = 2131231086;

    /**
     * progressBar (2131231087), progressView (2131231088) and progress_bar (2131231090) are three
     * distinct values. In each camelCase and underscore pair in this class the spellings hold
     * different numbers, so they are not interchangeable.
     */
    public static final int progressBar = 2131231087;

    public static final int reconnectButton = 2131231098;

    public static final int refreshButton = 2131231101;

    public static final int replayButton = 2131231103;

    public static final int rewindButton = 2131231106;

    public static final int rightButton = 2131231108;

    public static final int screenMirrorButton = 2131231118;

    /**
     * searchButton (2131231124) is separate from search_button (2131231127). search_badge,
     * search_bar and search_button fall between them because '_' sorts after 'B'.
     */
    public static final int searchButton = 2131231124;

    public static final int seekbar = 2131231135;

    public static final int settingButton = 2131231138;

    public static final int smartTabLayout = 2131231153;

    public static final int statusTextView = 2131231174;

    public static final int surfaceView = 2131231191;

    public static final int swipeRefreshLayout = 2131231192;

    public static final int tabLayout = 2131231194;

    /**
     * termAndConditionsTextView, termConditionTextView and termTextView take three consecutive
     * values, 2131231204 to 2131231206. tvTerm holds 2131231247, which is unrelated to them.
     */
    public static final int termAndConditionsTextView = 2131231204;

    public static final int termConditionTextView = 2131231205;

    public static final int termTextView = 2131231206;

    /**
     * thumpImage (2131231219) sits between thumb (2131231218) and time (2131231220). The name is
     * used as it stands, and "thump" sorts after "thumb" because 'p' comes after 'b'.
     */
    public static final int thumpImage = 2131231219;

    public static final int titleTextView = 2131231223;

    public static final int toggleButton = 2131231226;

    public static final int totalVideoDuration = 2131231229;

    public static final int touchbarOption = 2131231232;

    public static final int trialButton = 2131231240;

    /**
     * trialDescriptionLine1 and trialDescriptionLine2 are 2131231241 and 2131231242. triangle
     * follows at 2131231243 because "trial" sorts before "trian".
     */
    public static final int trialDescriptionLine1 = 2131231241;

    public static final int trialDescriptionLine2 = 2131231242;

    public static final int tutorialVideo = 2131231245;

    /**
     * upButton (2131231255) directly follows up (2131231254) in the second run and is unrelated to
     * btnUp (2131230835).
     */
    public static final int upButton = 2131231255;

    public static final int videoView = 2131231257;

    public static final int viewPager = 2131231258;

    /**
     * Last and largest value of the first run, 2131231265. It fills the gap between
     * visible_removing_fragment_view_tag (2131231264) and wave (2131231266).
     */
    public static final int watchRewardsAdsButton = 2131231265;

    /**
     * Begins the second run, which rises from 2131230720, the smallest value in the class, to
     * wrap_content at 2131231270. It skips every number the first run holds; for example, it jumps
     * from CTRL (2131230721) to FUNCTION (2131230723) over FAQsButton (2131230722). Uppercase
     * names lead because uppercase letters have lower character codes than lowercase ones.
     */
    public static final int ALT = 2131230720;

    public static final int CTRL = 2131230721;

    public static final int FUNCTION = 2131230723;

    public static final int META = 2131230724;

    public static final int NO_DEBUG = 2131230725;

    /**
     * SHIFT (2131230726) precedes SHOW_ALL (2131230727) because 'I' sorts before 'O'. SHOW_ALL,
     * SHOW_PATH and SHOW_PROGRESS then follow the order of the text after the underscore.
     */
    public static final int SHIFT = 2131230726;

    public static final int SHOW_ALL = 2131230727;

    public static final int SHOW_PATH = 2131230728;

    public static final int SHOW_PROGRESS = 2131230729;

    public static final int SYM = 2131230730;

    public static final int accelerate = 2131230731;

    public static final int accessibility_action_clickable_span = 2131230732;

    /**
     * The accessibility_custom_action_ entries follow the text order of their names, not the
     * numeric order of the suffix. _0 is 2131230733, _1 is 2131230734, _10 is 2131230735 and _2 is
     * 2131230745. So action n is not _0 plus n: for n = 2 that sum gives 2131230735, which is _10.
     * Code that needs the n-th action must name each constant explicitly.
     */
    public static final int accessibility_custom_action_0 = 2131230733;

    public static final int accessibility_custom_action_1 = 2131230734;

    public static final int accessibility_custom_action_10 = 2131230735;

    public static final int accessibility_custom_action_11 = 2131230736;

    public static final int accessibility_custom_action_12 = 2131230737;

    public static final int accessibility_custom_action_13 = 2131230738;

    public static final int accessibility_custom_action_14 = 2131230739;

    public static final int accessibility_custom_action_15 = 2131230740;

    public static final int accessibility_custom_action_16 = 2131230741;

    public static final int accessibility_custom_action_17 = 2131230742;

    public static final int accessibility_custom_action_18 = 2131230743;

    public static final int accessibility_custom_action_19 = 2131230744;

    /**
     * _2 (2131230745) comes right after _19 (2131230744) for the same text-order reason. The 32
     * entries _0 through _31 occupy 2131230733 to 2131230764, ending at _9.
     */
    public static final int accessibility_custom_action_2 = 2131230745;

    public static final int accessibility_custom_action_20 = 2131230746;

    public static final int accessibility_custom_action_21 = 2131230747;

    public static final int accessibility_custom_action_22 = 2131230748;

    public static final int accessibility_custom_action_23 = 2131230749;

    public static final int accessibility_custom_action_24 = 2131230750;

    public static final int accessibility_custom_action_25 = 2131230751;

    public static final int accessibility_custom_action_26 = 2131230752;

    public static final int accessibility_custom_action_27 = 2131230753;

    public static final int accessibility_custom_action_28 = 2131230754;

    public static final int accessibility_custom_action_29 = 2131230755;

    public static final int accessibility_custom_action_3 = 2131230756;

    public static final int accessibility_custom_action_30 = 2131230757;

    public static final int accessibility_custom_action_31 = 2131230758;

    public static final int accessibility_custom_action_4 = 2131230759;

    public static final int accessibility_custom_action_5 = 2131230760;

    public static final int accessibility_custom_action_6 = 2131230761;

    public static final int accessibility_custom_action_7 = 2131230762;

    public static final int accessibility_custom_action_8 = 2131230763;

    public static final int accessibility_custom_action_9 = 2131230764;

    /**
     * action0 (2131230765) follows accessibility_custom_action_9 (2131230764). "acti" sorts before
     * "acce" would fail, since 'c' < 't', so the accessibility entries come first.
     */
    public static final int action0 = 2131230765;

    /**
     * action_bar precedes action_bar_activity_content, action_bar_container and the rest, because
     * a name that is a prefix of a longer one sorts first. The whole action_ group runs from
     * 2131230766 to 2131230782 without interruption.
     */
    public static final int action_bar = 2131230766;

    public static final int action_bar_activity_content = 2131230767;

    public static final int action_bar_container = 2131230768;

    public static final int action_bar_root = 2131230769;

    public static final int action_bar_spinner = 2131230770;

    public static final int action_bar_subtitle = 2131230771;

    public static final int action_bar_title = 2131230772;

    public static final int action_container = 2131230773;

    public static final int action_context_bar = 2131230774;

    public static final int action_divider = 2131230775;

    public static final int action_image = 2131230776;

    public static final int action_menu_divider = 2131230777;

    public static final int action_menu_presenter = 2131230778;

    public static final int action_mode_bar = 2131230779;

    public static final int action_mode_bar_stub = 2131230780;

    public static final int action_mode_close_button = 2131230781;

    public static final int action_text = 2131230782;

    public static final int actions = 2131230783;

    public static final int activity_chooser_view_content = 2131230784;

    /**
     * add (2131230787) follows activity_chooser_view_content (2131230784) directly in this run.
     * The two numbers in between belong to adbConnectionRemind and adbNoticeContent in the first
     * run.
     */
    public static final int add = 2131230787;

    public static final int adjust_height = 2131230788;

    public static final int adjust_width = 2131230789;

    public static final int afterRelease = 2131230792;

    public static final int alertTitle = 2131230793;

    public static final int aligned = 2131230794;

    public static final int all = 2131230795;

    public static final int always = 2131230796;

    public static final int animateToEnd = 2131230797;

    public static final int animateToStart = 2131230798;

    public static final int appImage = 2131230799;

    public static final int asConfigured = 2131230801;

    public static final int async = 2131230802;

    public static final int auto = 2131230803;

    public static final int autoComplete = 2131230804;

    public static final int autoCompleteToEnd = 2131230805;

    public static final int autoCompleteToStart = 2131230806;

    public static final int auto_center = 2131230807;

    public static final int automatic = 2131230808;

    public static final int barrier = 2131230811;

    public static final int baseline = 2131230812;

    public static final int beginOnFirstDraw = 2131230813;

    public static final int beginning = 2131230814;

    public static final int bevel = 2131230816;

    public static final int blocking = 2131230817;

    public static final int bold = 2131230818;

    public static final int bold_italic = 2131230819;

    public static final int bottom = 2131230820;

    public static final int bounce = 2131230823;

    public static final int box_count = 2131230824;

    public static final int browser_actions_header_text = 2131230825;

    public static final int browser_actions_menu_item_icon = 2131230826;

    public static final int browser_actions_menu_item_text = 2131230827;

    public static final int browser_actions_menu_items = 2131230828;

    public static final int browser_actions_menu_view = 2131230829;

    /**
     * buffer (2131230836) follows btnUp (2131230835) from the first run. The second run jumps here
     * from browser_actions_menu_view (2131230829) because the btn entries fill 2131230830 to
     * 2131230835.
     */
    public static final int buffer = 2131230836;

    public static final int butt = 2131230837;

    public static final int button = 2131230838;

    public static final int buttonPanel = 2131230840;

    public static final int cache_measures = 2131230841;

    public static final int cancel_action = 2131230842;

    public static final int cancel_button = 2131230843;

    public static final int cast_view_navigation = 2131230846;

    public static final int center = 2131230848;

    public static final int center_horizontal = 2131230850;

    public static final int center_vertical = 2131230851;

    public static final int chain = 2131230852;

    public static final int chains = 2131230853;

    public static final int charCounter = 2131230854;

    public static final int checkbox = 2131230855;

    public static final int checked = 2131230856;

    public static final int chronometer = 2131230857;

    public static final int clip_horizontal = 2131230858;

    public static final int clip_vertical = 2131230859;

    public static final int collapseActionView = 2131230861;

    public static final int com_facebook_body_frame = 2131230862;

    public static final int com_facebook_button_xout = 2131230863;

    public static final int com_facebook_device_auth_instructions = 2131230864;

    public static final int com_facebook_fragment_container = 2131230865;

    public static final int com_facebook_login_fragment_progress_bar = 2131230866;

    public static final int com_facebook_smart_instructions_0 = 2131230867;

    public static final int com_facebook_smart_instructions_or = 2131230868;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131230869;

    public static final int com_facebook_tooltip_bubble_view_text_body = 2131230870;

    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131230871;

    public static final int confirmation_code = 2131230872;

    public static final int connectTitle = 2131230873;

    public static final int consumeButton = 2131230875;

    public static final int container = 2131230876;

    public static final int content = 2131230877;

    public static final int contentPanel = 2131230878;

    public static final int coordinator = 2131230879;

    public static final int cos = 2131230881;

    public static final int custom = 2131230883;

    public static final int customPanel = 2131230884;

    public static final int dark = 2131230886;

    public static final int dataBinding = 2131230887;

    public static final int decelerate = 2131230888;

    public static final int decelerateAndComplete = 2131230889;

    public static final int decor_content_parent = 2131230890;

    public static final int default_activity_button = 2131230891;

    public static final int deltaRelative = 2131230892;

    public static final int dependency_ordering = 2131230893;

    public static final int descriptionTextView = 2131230894;

    public static final int design_bottom_sheet = 2131230895;

    public static final int design_menu_item_action_area = 2131230896;

    public static final int design_menu_item_action_area_stub = 2131230897;

    public static final int design_menu_item_text = 2131230898;

    public static final int design_navigation_view = 2131230899;

    public static final int determinate = 2131230900;

    public static final int deviceInfoTextView = 2131230901;

    public static final int deviceNameTextView = 2131230902;

    public static final int dfn_progress_fragment = 2131230903;

    public static final int dialog_button = 2131230904;

    public static final int dimensions = 2131230905;

    public static final int direct = 2131230906;

    public static final int disableHome = 2131230907;

    public static final int disablePostScroll = 2131230908;

    public static final int disableScroll = 2131230909;

    public static final int display_always = 2131230910;

    public static final int doubleRipple = 2131230911;

    public static final int dragDown = 2131230912;

    public static final int dragEnd = 2131230913;

    public static final int dragLeft = 2131230914;

    public static final int dragRight = 2131230915;

    public static final int dragStart = 2131230916;

    public static final int dragUp = 2131230917;

    public static final int durationTextView = 2131230918;

    public static final int easeIn = 2131230919;

    public static final int easeInOut = 2131230920;

    public static final int easeOut = 2131230921;

    public static final int edit_query = 2131230922;

    public static final int end = 2131230924;

    public static final int endSkuView = 2131230925;

    public static final int end_padder = 2131230926;

    public static final int enterAlways = 2131230927;

    public static final int enterAlwaysCollapsed = 2131230928;

    public static final int exitUntilCollapsed = 2131230930;

    public static final int expand_activities_button = 2131230931;

    public static final int expanded_menu = 2131230932;

    public static final int fill = 2131230934;

    public static final int fill_horizontal = 2131230935;

    public static final int fill_parent = 2131230936;

    public static final int fill_vertical = 2131230937;

    public static final int filled = 2131230938;

    public static final int fixed = 2131230939;

    public static final int flip = 2131230940;

    public static final int forever = 2131230941;

    public static final int fragment_container_view_tag = 2131230943;

    public static final int galleryView = 2131230944;

    public static final int ghost_view = 2131230945;

    public static final int ghost_view_holder = 2131230946;

    public static final int glide_custom_view_target_tag = 2131230947;

    public static final int gone = 2131230949;

    /**
     * graph (2131230951) and graph_wrap (2131230952) are followed by grid (2131230953). gridView
     * from the first run holds 2131230954.
     */
    public static final int graph = 2131230951;

    public static final int graph_wrap = 2131230952;

    public static final int grid = 2131230953;

    public static final int group_divider = 2131230955;

    public static final int grouping = 2131230956;

    public static final int groups = 2131230957;

    public static final int guideHorizontal = 2131230958;

    public static final int guideVertical = 2131230959;

    public static final int helpHeaderTitle = 2131230961;

    public static final int helpTitleTextView = 2131230962;

    public static final int helper = 2131230963;

    public static final int helperWithError = 2131230964;

    /**
     * home (2131230965) and homeAsUp (2131230966) are followed by homeButton (first run),
     * homeCastView (2131230968) and home_button (first run). This shows both runs alternating
     * within a span of five numbers.
     */
    public static final int home = 2131230965;

    public static final int homeAsUp = 2131230966;

    public static final int homeCastView = 2131230968;

    public static final int honorRequest = 2131230970;

    public static final int hour = 2131230971;

    public static final int icDot = 2131230972;

    public static final int icHelp = 2131230973;

    public static final int icon = 2131230975;

    public static final int iconImage = 2131230976;

    public static final int icon_group = 2131230977;

    public static final int icon_only = 2131230978;

    public static final int ifRoom = 2131230979;

    public static final int ignore = 2131230980;

    public static final int ignoreRequest = 2131230981;

    public static final int image = 2131230982;

    public static final int indeterminate = 2131230984;

    public static final int info = 2131230986;

    public static final int inline = 2131230987;

    public static final int installation_progress = 2131230989;

    public static final int invisible = 2131230990;

    public static final int italic = 2131230991;

    public static final int itemView = 2131230992;

    public static final int item_touch_helper_previous_elevation = 2131230993;

    public static final int ivImage = 2131230994;

    public static final int jumpToEnd = 2131230995;

    public static final int jumpToStart = 2131230996;

    public static final int label = 2131230998;

    public static final int labeled = 2131230999;

    public static final int large = 2131231000;

    public static final int largeLabel = 2131231001;

    public static final int layout = 2131231002;

    public static final int left = 2131231003;

    public static final int light = 2131231005;

    /**
     * line1 (2131231006) and line3 (2131231007) hold adjacent values. The digits are part of the
     * names only, so no number can be computed from the digit.
     */
    public static final int line1 = 2131231006;

    public static final int line3 = 2131231007;

    public static final int linear = 2131231008;

    public static final int list = 2131231009;

    public static final int listMode = 2131231011;

    public static final int listSetingView = 2131231012;

    public static final int list_item = 2131231014;

    public static final int locale = 2131231016;

    public static final int ltr = 2131231017;

    public static final int main_content = 2131231018;

    public static final int marquee = 2131231019;

    public static final int masked = 2131231020;

    public static final int match_parent = 2131231021;

    public static final int match_view = 2131231022;

    public static final int media_actions = 2131231023;

    public static final int message = 2131231025;

    public static final int messenger_send_button = 2131231026;

    public static final int middle = 2131231027;

    public static final int mini = 2131231028;

    public static final int minute = 2131231029;

    public static final int mirrorIcon = 2131231030;

    public static final int miter = 2131231031;

    public static final int motion_base = 2131231032;

    public static final int mtrl_child_content_container = 2131231033;

    public static final int mtrl_internal_children_alpha_tag = 2131231034;

    public static final int multi = 2131231035;

    public static final int multiply = 2131231036;

    public static final int nameTextView = 2131231038;

    /**
     * navControl (2131231039), navHostFragment (2131231040) and nav_controller_view_tag
     * (2131231041) show the rule again: uppercase 'C' and 'H' sort before '_'.
     */
    public static final int navControl = 2131231039;

    public static final int navHostFragment = 2131231040;

    public static final int nav_controller_view_tag = 2131231041;

    public static final int nav_host_fragment_container = 2131231042;

    public static final int navigation_header_container = 2131231047;

    public static final int never = 2131231048;

    public static final int never_display = 2131231049;

    public static final int none = 2131231051;

    public static final int normal = 2131231052;

    public static final int notification_background = 2131231054;

    public static final int notification_main_column = 2131231055;

    public static final int notification_main_column_container = 2131231056;

    public static final int off = 2131231057;

    public static final int on = 2131231058;

    public static final int onAttachStateChangeListener = 2131231059;

    public static final int onDateChanged = 2131231060;

    public static final int openGalleryTextView = 2131231062;

    public static final int open_graph = 2131231063;

    public static final int outline = 2131231064;

    public static final int oval = 2131231065;

    public static final int packed = 2131231066;

    public static final int page = 2131231067;

    public static final int parallax = 2131231068;

    public static final int parent = 2131231069;

    public static final int parentPanel = 2131231070;

    public static final int parentRelative = 2131231071;

    public static final int parent_matrix = 2131231072;

    public static final int path = 2131231073;

    public static final int pathRelative = 2131231074;

    public static final int percent = 2131231075;

    public static final int pin = 2131231077;

    public static final int position = 2131231080;

    public static final int postLayout = 2131231081;

    public static final int priceTextView = 2131231083;

    public static final int progressView = 2131231088;

    public static final int progress_action = 2131231089;

    public static final int progress_bar = 2131231090;

    public static final int progress_circular = 2131231091;

    public static final int progress_horizontal = 2131231092;

    public static final int progress_icon = 2131231093;

    public static final int progress_title = 2131231094;

    public static final int query = 2131231095;

    public static final int radio = 2131231096;

    public static final int ratio = 2131231097;

    public static final int rectangle = 2131231099;

    public static final int rectangles = 2131231100;

    public static final int remoteControlRootView = 2131231102;

    public static final int reverseSawtooth = 2131231104;

    public static final int reviewAppButton = 2131231105;

    public static final int right = 2131231107;

    public static final int right_icon = 2131231109;

    public static final int right_side = 2131231110;

    public static final int rippleView = 2131231111;

    public static final int round = 2131231112;

    public static final int rtl = 2131231113;

    public static final int save_non_transition_alpha = 2131231114;

    public static final int save_overlay_view = 2131231115;

    public static final int sawtooth = 2131231116;

    public static final int screen = 2131231117;

    public static final int scroll = 2131231119;

    public static final int scrollIndicatorDown = 2131231120;

    public static final int scrollIndicatorUp = 2131231121;

    public static final int scrollView = 2131231122;

    public static final int scrollable = 2131231123;

    public static final int search_badge = 2131231125;

    public static final int search_bar = 2131231126;

    public static final int search_button = 2131231127;

    public static final int search_close_btn = 2131231128;

    public static final int search_edit_frame = 2131231129;

    public static final int search_go_btn = 2131231130;

    public static final int search_mag_icon = 2131231131;

    public static final int search_plate = 2131231132;

    public static final int search_src_text = 2131231133;

    public static final int search_voice_btn = 2131231134;

    public static final int select_dialog_listview = 2131231136;

    public static final int selected = 2131231137;

    public static final int settingView = 2131231139;

    public static final int shortcut = 2131231140;

    public static final int showCustom = 2131231141;

    public static final int showHome = 2131231142;

    public static final int showTitle = 2131231143;

    public static final int simpleRipple = 2131231144;

    public static final int sin = 2131231145;

    public static final int single = 2131231146;

    public static final int skuIcon = 2131231147;

    public static final int skuNameTextView = 2131231148;

    public static final int skuTextView = 2131231149;

    public static final int small = 2131231150;

    public static final int smallLabel = 2131231151;

    public static final int smart = 2131231152;

    public static final int snackbar_action = 2131231154;

    public static final int snackbar_text = 2131231155;

    public static final int snap = 2131231156;

    public static final int snapMargins = 2131231157;

    public static final int spacer = 2131231158;

    public static final int special_effects_controller_view_tag = 2131231159;

    public static final int spline = 2131231160;

    public static final int split_action_bar = 2131231161;

    public static final int spread = 2131231162;

    public static final int spread_inside = 2131231163;

    public static final int square = 2131231164;

    public static final int src_atop = 2131231165;

    public static final int src_in = 2131231166;

    public static final int src_over = 2131231167;

    public static final int standard = 2131231168;

    public static final int start = 2131231169;

    public static final int startHorizontal = 2131231170;

    public static final int startVertical = 2131231171;

    public static final int staticLayout = 2131231172;

    public static final int staticPostLayout = 2131231173;

    public static final int status_bar_latest_event_content = 2131231175;

    /**
     * stepNContent equals 2131231176 + 2 × (N − 1) for N from 1 to 4, and stepNTextView is one
     * more. For example, step3TextView = 2131231176 + 4 + 1 = 2131231181. Nothing in the class
     * enforces this pattern; each value is a separate literal, so read the constants rather than
     * computing them.
     */
    public static final int step1Content = 2131231176;

    public static final int step1TextView = 2131231177;

    public static final int step2Content = 2131231178;

    public static final int step2TextView = 2131231179;

    public static final int step3Content = 2131231180;

    public static final int step3TextView = 2131231181;

    public static final int step4Content = 2131231182;

    public static final int step4TextView = 2131231183;

    public static final int stop = 2131231184;

    public static final int stretch = 2131231185;

    public static final int submenuarrow = 2131231186;

    public static final int submit_area = 2131231187;

    public static final int subscriptionTermsTextView = 2131231188;

    public static final int subscriptionTermsView = 2131231189;

    public static final int subscriptionTitleTextView = 2131231190;

    public static final int tabContainer = 2131231193;

    public static final int tabMode = 2131231195;

    public static final int tag_accessibility_actions = 2131231196;

    public static final int tag_accessibility_clickable_spans = 2131231197;

    public static final int tag_accessibility_heading = 2131231198;

    public static final int tag_accessibility_pane_title = 2131231199;

    public static final int tag_screen_reader_focusable = 2131231200;

    public static final int tag_transition_group = 2131231201;

    public static final int tag_unhandled_key_event_manager = 2131231202;

    public static final int tag_unhandled_key_listeners = 2131231203;

    /**
     * text (2131231207) and text2 (2131231208) are adjacent, and textSpacerNoButtons follows at
     * 2131231209. Digits sort before uppercase letters, which sort before lowercase letters.
     */
    public static final int text = 2131231207;

    public static final int text2 = 2131231208;

    public static final int textSpacerNoButtons = 2131231209;

    public static final int textSpacerNoTitle = 2131231210;

    public static final int textStart = 2131231211;

    public static final int textWatcher = 2131231212;

    public static final int text_input_password_toggle = 2131231213;

    public static final int textinput_counter = 2131231214;

    public static final int textinput_error = 2131231215;

    public static final int textinput_helper_text = 2131231216;

    public static final int thenTextView = 2131231217;

    public static final int thumb = 2131231218;

    public static final int time = 2131231220;

    public static final int title = 2131231221;

    public static final int titleDividerNoCustom = 2131231222;

    public static final int title_template = 2131231224;

    public static final int toggle = 2131231225;

    public static final int top = 2131231227;

    public static final int topPanel = 2131231228;

    public static final int touch = 2131231230;

    public static final int touch_outside = 2131231231;

    public static final int transitionToEnd = 2131231233;

    public static final int transitionToStart = 2131231234;

    public static final int transition_current_scene = 2131231235;

    public static final int transition_layout_save = 2131231236;

    public static final int transition_position = 2131231237;

    public static final int transition_scene_layoutid_cache = 2131231238;

    public static final int transition_transform = 2131231239;

    public static final int triangle = 2131231243;

    public static final int tutorialTextView = 2131231244;

    /**
     * tvPrivacy (2131231246) and tvTerm (2131231247) are unrelated to privacyTextView and
     * termTextView, even though the names overlap.
     */
    public static final int tvPrivacy = 2131231246;

    public static final int tvTerm = 2131231247;

    public static final int tv_tinted_spinner = 2131231248;

    public static final int unchecked = 2131231249;

    public static final int uniform = 2131231250;

    public static final int unknown = 2131231251;

    public static final int unlabeled = 2131231252;

    public static final int untilRelease = 2131231253;

    public static final int up = 2131231254;

    public static final int useLogo = 2131231256;

    /**
     * view_offset_helper (2131231259) comes after videoView (2131231257) and viewPager
     * (2131231258) from the first run. "vid" sorts before "vie", and 'P' (80) sorts before '_'
     * (95).
     */
    public static final int view_offset_helper = 2131231259;

    public static final int view_tree_lifecycle_owner = 2131231260;

    public static final int view_tree_saved_state_registry_owner = 2131231261;

    public static final int view_tree_view_model_store_owner = 2131231262;

    public static final int visible = 2131231263;

    public static final int visible_removing_fragment_view_tag = 2131231264;

    public static final int wave = 2131231266;

    public static final int wide = 2131231267;

    public static final int withText = 2131231268;

    public static final int wrap = 2131231269;

    /**
     * Largest value in the class. wrap (2131231269) precedes it as a prefix. Integer.MAX_VALUE is
     * 2147483647, so 16252377 numbers remain above 2131231270 before an int literal would
     * overflow. Every value here is positive and fits an int.
     */
    public static final int wrap_content = 2131231270;
}
