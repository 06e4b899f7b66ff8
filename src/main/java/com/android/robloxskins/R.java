package com.android.robloxskins;

public final class R {

    public static final class anim {
        public static final int slide_in_left = 2130772014;
        public static final int slide_in_right = 2130772015;
        public static final int slide_out_left = 2130772016;
        public static final int slide_out_right = 2130772017;

        private anim() {
        }
    }

    public static final class array {
        public static final int long_phrase = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int app_black = 2131099677;
        public static final int background_filter_navigation = 2131099678;
        public static final int background_filter_selected = 2131099679;
        public static final int bg_home_top_filter = 2131099684;
        public static final int black = 2131099685;
        public static final int bottom_nav_color = 2131099686;
        public static final int cmn_gray_light = 2131099703;
        public static final int color_selector_category_filter = 2131099704;
        public static final int color_selector_drawer_text = 2131099705;
        public static final int dark_gray = 2131099717;
        public static final int edit_text_stoke = 2131099760;
        public static final int edit_text_stoke_focus = 2131099761;
        public static final int gnt_ad_green = 2131099766;
        public static final int gnt_black = 2131099767;
        public static final int gnt_blue = 2131099768;
        public static final int gnt_gray = 2131099769;
        public static final int gnt_green = 2131099770;
        public static final int gnt_outline = 2131099771;
        public static final int gnt_red = 2131099772;
        public static final int gnt_test_background_color = 2131099773;
        public static final int gnt_test_background_color_2 = 2131099774;
        public static final int gnt_white = 2131099775;
        public static final int gray = 2131099776;
        public static final int hint_gray = 2131099779;
        public static final int ic_launcher_background = 2131099780;
        public static final int loading_color = 2131099781;
        public static final int white = 2131100432;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp_10 = 2131165990;
        public static final int dp_25 = 2131165991;
        public static final int dp_50 = 2131165992;
        public static final int gnt_ad_indicator_bar_height = 2131165996;
        public static final int gnt_ad_indicator_bottom_margin = 2131165997;
        public static final int gnt_ad_indicator_height = 2131165998;
        public static final int gnt_ad_indicator_text_size = 2131165999;
        public static final int gnt_ad_indicator_top_margin = 2131166000;
        public static final int gnt_ad_indicator_width = 2131166001;
        public static final int gnt_default_margin = 2131166002;
        public static final int gnt_media_view_weight = 2131166003;
        public static final int gnt_medium_cta_button_height = 2131166004;
        public static final int gnt_medium_template_bottom_weight = 2131166005;
        public static final int gnt_medium_template_top_weight = 2131166006;
        public static final int gnt_no_margin = 2131166007;
        public static final int gnt_no_size = 2131166008;
        public static final int gnt_small_cta_button_height = 2131166009;
        public static final int gnt_small_margin = 2131166010;
        public static final int gnt_text_row_weight = 2131166011;
        public static final int gnt_text_size_large = 2131166012;
        public static final int gnt_text_size_small = 2131166013;
        public static final int header_height = 2131166014;
        public static final int icon_size_2 = 2131166022;
        public static final int icon_size_3 = 2131166023;
        public static final int item_height = 2131166024;
        public static final int item_skin_height = 2131166025;
        public static final int padding_normal = 2131166639;
        public static final int padding_small = 2131166640;
        public static final int preview_height = 2131166641;
        public static final int radius = 2131166642;
        public static final int text_large = 2131166651;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_btn_download = 2131230845;
        public static final int bg_category_filter = 2131230846;
        public static final int bg_common_round_ads_gray = 2131230847;
        public static final int bg_common_round_grey = 2131230848;
        public static final int bg_common_round_top = 2131230849;
        public static final int bg_common_round_white = 2131230850;
        public static final int bg_corner = 2131230851;
        public static final int bg_corner_bottom = 2131230852;
        public static final int bg_dot_default = 2131230853;
        public static final int bg_dot_selected = 2131230854;
        public static final int bg_dot_state = 2131230855;
        public static final int bg_drawer_layout_apply_button = 2131230856;
        public static final int bg_drawer_type = 2131230857;
        public static final int bg_edit_text_search = 2131230858;
        public static final int bg_no_dialog = 2131230859;
        public static final int bg_space = 2131230860;
        public static final int bg_space_dialog = 2131230861;
        public static final int bg_yes_dialog = 2131230862;
        public static final int empty_tall_divider = 2131230899;
        public static final int gnt_outline_shape = 2131230900;
        public static final int gnt_rounded_corners_shape = 2131230901;
        public static final int ic_back = 2131230905;
        public static final int ic_base_line_term_of_use = 2131230906;
        public static final int ic_baseline_check_24 = 2131230907;
        public static final int ic_baseline_favorite_24 = 2131230908;
        public static final int ic_baseline_filter_alt_24 = 2131230909;
        public static final int ic_baseline_home_24 = 2131230910;
        public static final int ic_baseline_privacy_tip_24 = 2131230911;
        public static final int ic_baseline_search_24 = 2131230912;
        public static final int ic_baseline_settings_24 = 2131230913;
        public static final int ic_blocky = 2131230914;
        public static final int ic_button_download = 2131230915;
        public static final int ic_gift = 2131230918;
        public static final int ic_heart = 2131230919;
        public static final int ic_launcher_background = 2131230921;
        public static final int ic_launcher_foreground = 2131230922;
        public static final int ic_like = 2131230923;
        public static final int ic_liked = 2131230924;
        public static final int ic_man = 2131230928;
        public static final int ic_movie = 2131230929;
        public static final int ic_pant = 2131230934;
        public static final int ic_placeholder = 2131230935;
        public static final int ic_remove_ads = 2131230936;
        public static final int ic_remove_ads_white = 2131230937;
        public static final int ic_review = 2131230938;
        public static final int ic_rounded = 2131230939;
        public static final int ic_shirt = 2131230941;
        public static final int ic_t_shirt = 2131230942;
        public static final int ic_woman = 2131230943;
        public static final int icon_app = 2131230944;
        public static final int icon_bg = 2131230946;
        public static final int im_roblox_face = 2131230947;
        public static final int im_roblox_woman_face = 2131230948;
        public static final int img_onboarding1 = 2131230949;
        public static final int img_onboarding2 = 2131230950;
        public static final int img_onboarding3 = 2131230951;
        public static final int rounded_border_gray = 2131231023;
        public static final int selector_bg = 2131231024;
        public static final int tab_indicator = 2131231027;

        private drawable() {
        }
    }

    public static final class font {
        public static final int app_font_bold = 2131296256;
        public static final int app_font_medium = 2131296257;
        public static final int app_font_regular = 2131296258;
        public static final int app_font_semi_bold = 2131296259;
        public static final int barlow_condensed_bold = 2131296260;
        public static final int barlow_condensed_medium = 2131296261;
        public static final int barlow_condensed_regular = 2131296262;
        public static final int barlow_condensed_semi_bold = 2131296263;
        public static final int nunitosans_black = 2131296264;
        public static final int nunitosans_bold = 2131296265;
        public static final int nunitosans_italic = 2131296266;
        public static final int nunitosans_light = 2131296267;
        public static final int nunitosans_regular = 2131296268;
        public static final int nunitosans_semibold = 2131296269;
        public static final int rubik_moonrocks = 2131296270;

        private font() {
        }
    }

    public static final class id {
        public static final int ad_notification_view = 2131361877;
        public static final int ads = 2131361882;
        public static final int adviewBanner = 2131361883;
        public static final int backIcon = 2131361904;
        public static final int background = 2131361905;
        public static final int body = 2131361912;
        public static final int bodySelectLayout = 2131361913;
        public static final int bottomBar = 2131361916;
        public static final int bottomLayout = 2131361917;
        public static final int bottom_skin_view_layout = 2131361921;
        public static final int btnApply = 2131361931;
        public static final int btnBack = 2131361932;
        public static final int btnLike = 2131361933;
        public static final int btnMan = 2131361934;
        public static final int btnNext = 2131361935;
        public static final int btnOK = 2131361936;
        public static final int btnPrivacyPolicy = 2131361937;
        public static final int btnRemoveAds = 2131361938;
        public static final int btnReviewApp = 2131361939;
        public static final int btnRocky = 2131361940;
        public static final int btnRounded = 2131361941;
        public static final int btnTermOfUse = 2131361942;
        public static final int btnWoman = 2131361943;
        public static final int btn_no = 2131361944;
        public static final int btn_yes = 2131361945;
        public static final int clRoot = 2131361963;
        public static final int cl_download = 2131361964;
        public static final int content = 2131361981;
        public static final int cta = 2131361989;
        public static final int dots_indicator = 2131362016;
        public static final int drawerLayout = 2131362025;
        public static final int drawerView = 2131362026;
        public static final int frame = 2131362060;
        public static final int frameContainer = 2131362061;
        public static final int header = 2131362077;
        public static final int headerLayout = 2131362078;
        public static final int headline = 2131362080;
        public static final int icon = 2131362088;
        public static final int image = 2131362097;
        public static final int imgChecked = 2131362098;
        public static final int imgFilter = 2131362099;
        public static final int imgLogo = 2131362100;
        public static final int imgSearch = 2131362101;
        public static final int imgSkin = 2131362102;
        public static final int img_avt = 2131362103;
        public static final int img_remove_ads = 2131362104;
        public static final int layoutCategoryFilter = 2131362119;
        public static final int layoutLoading = 2131362120;
        public static final int layoutTopFilter = 2131362121;
        public static final int layout_ads = 2131362122;
        public static final int layout_indicator = 2131362123;
        public static final int layout_more_info = 2131362124;
        public static final int lblLike = 2131362125;
        public static final int lblMessage = 2131362126;
        public static final int lblName = 2131362127;
        public static final int llInfo = 2131362137;
        public static final int ln_action = 2131362138;
        public static final int ln_message = 2131362139;
        public static final int media_view = 2131362168;
        public static final int middle = 2131362170;
        public static final int native_ad_view = 2131362204;
        public static final int navFavorites = 2131362205;
        public static final int navHome = 2131362206;
        public static final int navSearch = 2131362207;
        public static final int navSettings = 2131362208;
        public static final int navigation_layout = 2131362218;
        public static final int pants = 2131362238;
        public static final int primary = 2131362254;
        public static final int rating_bar = 2131362258;
        public static final int recyclerView = 2131362261;
        public static final int rootLoading = 2131362269;
        public static final int row_two = 2131362275;
        public static final int searchEdt = 2131362291;
        public static final int secondary = 2131362316;
        public static final int selectBodyShape = 2131362317;
        public static final int shirts = 2131362323;
        public static final int skinDescription = 2131362329;
        public static final int skinType = 2131362330;
        public static final int swipeRefreshLayout = 2131362369;
        public static final int tShirts = 2131362370;
        public static final int tlSkinType = 2131362413;
        public static final int tvBest = 2131362429;
        public static final int tvCategory = 2131362430;
        public static final int tvCategoryBest = 2131362431;
        public static final int tvCategoryFavorite = 2131362432;
        public static final int tvCategoryLatest = 2131362433;
        public static final int tvCategoryTop = 2131362434;
        public static final int tvFavorite = 2131362435;
        public static final int tvLastest = 2131362436;
        public static final int tvNoItemFound = 2131362437;
        public static final int tvPants = 2131362438;
        public static final int tvScreenName = 2131362439;
        public static final int tvShirts = 2131362440;
        public static final int tvSkinName = 2131362441;
        public static final int tvTShirts = 2131362442;
        public static final int tvTop = 2131362443;
        public static final int tvTypeSkin = 2131362444;
        public static final int tvWatchVideoAndDownload = 2131362445;
        public static final int tv_description = 2131362446;
        public static final int tv_message = 2131362447;
        public static final int tv_placeholder = 2131362448;
        public static final int tv_sub_description = 2131362449;
        public static final int tv_sub_mess = 2131362450;
        public static final int viewLoading = 2131362458;
        public static final int viewPagerCategory = 2131362459;
        public static final int view_pager = 2131362461;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_loading = 2131558428;
        public static final int activity_main = 2131558429;
        public static final int activity_onboarding = 2131558430;
        public static final int activity_skin_detail = 2131558431;
        public static final int ads_native = 2131558433;
        public static final int ads_native_gray = 2131558434;
        public static final int ads_native_gray_border = 2131558435;
        public static final int ads_native_gray_items = 2131558436;
        public static final int ads_native_item = 2131558437;
        public static final int ads_native_white = 2131558438;
        public static final int alert_dialog = 2131558439;
        public static final int custom_dialog = 2131558442;
        public static final int fragment_favorite = 2131558461;
        public static final int fragment_home = 2131558462;
        public static final int fragment_home_skin_list = 2131558463;
        public static final int fragment_onboarding = 2131558464;
        public static final int fragment_search = 2131558465;
        public static final int fragment_setting = 2131558466;
        public static final int item_skin = 2131558467;
        public static final int layout_bottom_skin_view = 2131558468;
        public static final int layout_category_filter = 2131558469;
        public static final int layout_drawer_filter = 2131558470;
        public static final int layout_home_dual_filter = 2131558471;
        public static final int layout_loading = 2131558472;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_bottom_nav = 2131689472;
        public static final int menu_skin_type = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_background = 2131755009;
        public static final int ic_launcher_foreground = 2131755010;
        public static final int ic_launcher_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int _no = 2131951616;
        public static final int _yes = 2131951617;
        public static final int app_name = 2131951646;
        public static final int apply = 2131951648;
        public static final int are_you_want_to_download_this_item = 2131951649;
        public static final int awesome_skin = 2131951650;
        public static final int awesome_skin_sub = 2131951651;
        public static final int back = 2131951652;
        public static final int best = 2131951653;
        public static final int best_collection = 2131951654;
        public static final int best_collection_sub = 2131951655;
        public static final int category = 2131951662;
        public static final int close = 2131951667;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951670;
        public static final int create_document_exception = 2131951690;
        public static final int default_web_client_id = 2131951693;
        public static final int do_you_want_to_exit_app = 2131951696;
        public static final int download = 2131951697;
        public static final int download_successfully = 2131951698;
        public static final int favorite = 2131951709;
        public static final int favorite_success = 2131951710;
        public static final int favorites = 2131951711;
        public static final int filter = 2131951712;
        public static final int gcm_defaultSenderId = 2131951713;
        public static final int google_api_key = 2131951714;
        public static final int google_app_id = 2131951715;
        public static final int google_crash_reporting_api_key = 2131951716;
        public static final int google_storage_bucket = 2131951717;
        public static final int home = 2131951719;
        public static final int image_skin = 2131951721;
        public static final int latest = 2131951725;
        public static final int no_item_found = 2131951850;
        public static final int over_1000_skins = 2131951864;
        public static final int over_1000_skins_sub = 2131951865;
        public static final int pants = 2131951866;
        public static final int privacyPolicy = 2131951872;
        public static final int project_id = 2131951873;
        public static final int remove_ads = 2131951876;
        public static final int review_apps = 2131951877;
        public static final int save_skin_failed = 2131951885;
        public static final int save_this_item_to_favorite = 2131951886;
        public static final int search = 2131951887;
        public static final int search_for_items = 2131951888;
        public static final int select_body_shape = 2131951893;
        public static final int settings = 2131951895;
        public static final int shirt = 2131951896;
        public static final int shirts = 2131951897;
        public static final int skin_type = 2131951900;
        public static final int something_went_wrong = 2131951901;
        public static final int t_shirt = 2131951904;
        public static final int t_shirts = 2131951905;
        public static final int term_of_use = 2131951908;
        public static final int top = 2131951909;
        public static final int watch_ad_to_download = 2131951910;
        public static final int watch_ad_to_favorite = 2131951911;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Theme_RobloxClassicSkins = 2132017266;
        public static final int ButtonOnboardingTitle = 2132017441;
        public static final int CustomActivityAnimation = 2132017445;
        public static final int TextMenuItem = 2132017727;
        public static final int TextOnboardingDes = 2132017728;
        public static final int TextOnboardingDesRight = 2132017729;
        public static final int TextViewSkinFavoritesCount = 2132017730;
        public static final int TextViewSkinTitle = 2132017731;
        public static final int TextViewSkinTitle1 = 2132017732;
        public static final int Theme_RobloxClassicSkins = 2132017837;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;
        public static final int file_path = 2132148226;
        public static final int remote_config_defaults = 2132148229;

        private xml() {
        }
    }

    private R() {
    }
}
