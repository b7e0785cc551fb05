package com.ck.sdklib;

public final class R {
    public static final class xml {
        public static final int applist=0x7f040000;
    }

    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.ck.sdklib:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.ck.sdklib:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.ck.sdklib:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };

        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#adSize}
           attribute's value can be found in the {@link #AdsAttrs}
           array.

           @attr name com.ck.sdklib:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#adSizes}
           attribute's value can be found in the {@link #AdsAttrs}
           array.

           @attr name com.ck.sdklib:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#adUnitId}
           attribute's value can be found in the {@link #AdsAttrs}
           array.

           @attr name com.ck.sdklib:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a MapAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing com.ck.sdklib:cameraBearing}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat com.ck.sdklib:cameraTargetLat}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng com.ck.sdklib:cameraTargetLng}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt com.ck.sdklib:cameraTilt}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom com.ck.sdklib:cameraZoom}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_mapType com.ck.sdklib:mapType}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass com.ck.sdklib:uiCompass}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures com.ck.sdklib:uiRotateGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures com.ck.sdklib:uiScrollGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures com.ck.sdklib:uiTiltGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls com.ck.sdklib:uiZoomControls}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures com.ck.sdklib:uiZoomGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle com.ck.sdklib:useViewLifecycle}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop com.ck.sdklib:zOrderOnTop}</code></td><td></td></tr>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };

        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#cameraBearing}
           attribute's value can be found in the {@link #MapAttrs}
           array.

           @attr name com.ck.sdklib:cameraBearing
        */
        public static final int MapAttrs_cameraBearing = 1;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#cameraTargetLat}
           attribute's value can be found in the {@link #MapAttrs}
           array.

           @attr name com.ck.sdklib:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#cameraTargetLng}
           attribute's value can be found in the {@link #MapAttrs}
           array.

           @attr name com.ck.sdklib:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#cameraTilt}
           attribute's value can be found in the {@link #MapAttrs}
           array.

           @attr name com.ck.sdklib:cameraTilt
        */
        public static final int MapAttrs_cameraTilt = 4;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#cameraZoom}
           attribute's value can be found in the {@link #MapAttrs}
           array.

           @attr name com.ck.sdklib:cameraZoom
        */
        public static final int MapAttrs_cameraZoom = 5;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#mapType}
           attribute's value can be found in the {@link #MapAttrs}
           array.

           @attr name com.ck.sdklib:mapType
        */
        public static final int MapAttrs_mapType = 0;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#uiCompass}
           attribute's value can be found in the {@link #MapAttrs}
           array.

           @attr name com.ck.sdklib:uiCompass
        */
        public static final int MapAttrs_uiCompass = 6;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#uiRotateGestures}
           attribute's value can be found in the {@link #MapAttrs}
           array.

           @attr name com.ck.sdklib:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#uiScrollGestures}
           attribute's value can be found in the {@link #MapAttrs}
           array.

           @attr name com.ck.sdklib:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#uiTiltGestures}
           attribute's value can be found in the {@link #MapAttrs}
           array.

           @attr name com.ck.sdklib:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#uiZoomControls}
           attribute's value can be found in the {@link #MapAttrs}
           array.

           @attr name com.ck.sdklib:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#uiZoomGestures}
           attribute's value can be found in the {@link #MapAttrs}
           array.

           @attr name com.ck.sdklib:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#useViewLifecycle}
           attribute's value can be found in the {@link #MapAttrs}
           array.

           @attr name com.ck.sdklib:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
           <p>This symbol is the offset where the {@link com.ck.sdklib.R.attr#zOrderOnTop}
           attribute's value can be found in the {@link #MapAttrs}
           array.

           @attr name com.ck.sdklib:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop = 13;
    };

    /** Additional style definitions.
         */
    public static final class style {
        public static final int AppBaseTheme=0x7f06000f;
        public static final int AppTheme=0x7f060010;
        public static final int Theme_NoahVideoTrans=0x7f060011;
        public static final int Theme_NoahWidgetTrans=0x7f060012;
        public static final int UIBarButtonImage=0x7f060006;
        public static final int UIBarButtonImageLeft=0x7f060007;
        public static final int UIBarButtonImageRight=0x7f060008;
        public static final int UIBarButtonItem=0x7f060003;
        public static final int UIBarButtonItemLeft=0x7f060004;
        public static final int UIBarButtonItemRight=0x7f060005;
        public static final int UINavigationBar=0x7f060000;
        public static final int UINavigationBarProgress=0x7f060002;
        public static final int UINavigationBarTitle=0x7f060001;
        public static final int UITableViewCell=0x7f06000a;
        public static final int UITableViewCellBottom=0x7f06000e;
        public static final int UITableViewCellMiddle=0x7f06000d;
        public static final int UITableViewCellSingle=0x7f06000b;
        public static final int UITableViewCellTop=0x7f06000c;
        public static final int UITableViewHeader=0x7f060009;
        public static final int loadingStyle=0x7f060013;
    };

    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int auth_client_needs_enabling_title=0x7f070081;
        public static final int auth_client_needs_installation_title=0x7f070082;
        public static final int auth_client_needs_update_title=0x7f070083;
        public static final int auth_client_play_services_err_notification_msg=0x7f070084;
        public static final int auth_client_requested_by_msg=0x7f070085;
        public static final int auth_client_using_bad_version_title=0x7f070080;
        public static final int btn_0=0x7f070001;
        public static final int btn_1_1=0x7f070002;
        public static final int btn_1_2=0x7f070003;
        public static final int btn_1_3=0x7f070004;
        public static final int btn_1_4=0x7f070005;
        public static final int btn_2_1=0x7f070006;
        public static final int btn_2_10=0x7f07000f;
        public static final int btn_2_11=0x7f070010;
        public static final int btn_2_12=0x7f070011;
        public static final int btn_2_13=0x7f070012;
        public static final int btn_2_14=0x7f070013;
        public static final int btn_2_15=0x7f070014;
        public static final int btn_2_16=0x7f070015;
        public static final int btn_2_17=0x7f070016;
        public static final int btn_2_2=0x7f070007;
        public static final int btn_2_3=0x7f070008;
        public static final int btn_2_4=0x7f070009;
        public static final int btn_2_5=0x7f07000a;
        public static final int btn_2_6=0x7f07000b;
        public static final int btn_2_7=0x7f07000c;
        public static final int btn_2_8=0x7f07000d;
        public static final int btn_2_9=0x7f07000e;
        public static final int btn_3_1=0x7f070017;
        public static final int btn_3_10=0x7f070020;
        public static final int btn_3_11=0x7f070021;
        public static final int btn_3_12=0x7f070022;
        public static final int btn_3_13=0x7f070023;
        public static final int btn_3_14=0x7f070024;
        public static final int btn_3_15=0x7f070025;
        public static final int btn_3_16=0x7f070026;
        public static final int btn_3_17=0x7f070027;
        public static final int btn_3_18=0x7f070028;
        public static final int btn_3_2=0x7f070018;
        public static final int btn_3_3=0x7f070019;
        public static final int btn_3_4=0x7f07001a;
        public static final int btn_3_5=0x7f07001b;
        public static final int btn_3_6=0x7f07001c;
        public static final int btn_3_7=0x7f07001d;
        public static final int btn_3_8=0x7f07001e;
        public static final int btn_3_9=0x7f07001f;
        public static final int btn_4_1=0x7f070029;
        public static final int btn_4_10=0x7f070032;
        public static final int btn_4_11=0x7f070033;
        public static final int btn_4_12=0x7f070034;
        public static final int btn_4_13=0x7f070035;
        public static final int btn_4_14=0x7f070036;
        public static final int btn_4_15=0x7f070037;
        public static final int btn_4_16=0x7f070038;
        public static final int btn_4_2=0x7f07002a;
        public static final int btn_4_3=0x7f07002b;
        public static final int btn_4_4=0x7f07002c;
        public static final int btn_4_5=0x7f07002d;
        public static final int btn_4_6=0x7f07002e;
        public static final int btn_4_7=0x7f07002f;
        public static final int btn_4_8=0x7f070030;
        public static final int btn_4_9=0x7f070031;
        public static final int btn_6_1=0x7f070039;
        public static final int btn_6_2=0x7f07003a;
        public static final int btn_7_1=0x7f07003b;
        public static final int btn_7_2=0x7f07003c;
        public static final int btn_7_3=0x7f07003d;
        public static final int btn_7_4=0x7f07003e;
        public static final int btn_7_5=0x7f07003f;
        public static final int btn_7_6=0x7f070040;
        public static final int btn_8_1=0x7f070041;
        public static final int btn_98=0x7f070042;
        public static final int btn_99=0x7f070043;
        public static final int btn_add=0x7f070046;
        public static final int btn_back=0x7f070044;
        public static final int btn_done=0x7f070045;
        public static final int cklib_ok=0x7f070087;
        public static final int cklib_permissions_denied_tip=0x7f07008c;
        public static final int cklib_permissions_disable_tip=0x7f07008b;
        public static final int cklib_permissions_storage_tip=0x7f07008a;
        public static final int cklib_quit=0x7f070089;
        public static final int cklib_setting=0x7f070088;
        public static final int cklib_syspermissions_denied_tip=0x7f07008d;
        public static final int cklib_syspermissions_tip=0x7f07008e;
        public static final int common_google_play_services_enable_button=0x7f070072;
        public static final int common_google_play_services_enable_text=0x7f070071;
        public static final int common_google_play_services_enable_title=0x7f070070;
        public static final int common_google_play_services_install_button=0x7f07006f;
        public static final int common_google_play_services_install_text_phone=0x7f07006d;
        public static final int common_google_play_services_install_text_tablet=0x7f07006e;
        public static final int common_google_play_services_install_title=0x7f07006c;
        public static final int common_google_play_services_invalid_account_text=0x7f070078;
        public static final int common_google_play_services_invalid_account_title=0x7f070077;
        public static final int common_google_play_services_network_error_text=0x7f070076;
        public static final int common_google_play_services_network_error_title=0x7f070075;
        public static final int common_google_play_services_unknown_issue=0x7f070079;
        public static final int common_google_play_services_unsupported_date_text=0x7f07007c;
        public static final int common_google_play_services_unsupported_text=0x7f07007b;
        public static final int common_google_play_services_unsupported_title=0x7f07007a;
        public static final int common_google_play_services_update_button=0x7f07007d;
        public static final int common_google_play_services_update_text=0x7f070074;
        public static final int common_google_play_services_update_title=0x7f070073;
        public static final int common_signin_button_text=0x7f07007e;
        public static final int common_signin_button_text_long=0x7f07007f;
        public static final int edit_action=0x7f07004b;
        public static final int edit_debug=0x7f07004c;
        public static final int edit_id=0x7f070049;
        public static final int edit_key=0x7f07004a;
        public static final int edit_name=0x7f070048;
        public static final int edit_title=0x7f070047;
        public static final int info_app_id=0x7f070057;
        public static final int info_app_name=0x7f070063;
        public static final int info_app_version=0x7f070055;
        public static final int info_banner=0x7f07005d;
        public static final int info_banner_wall=0x7f07005e;
        public static final int info_check_token=0x7f07005c;
        public static final int info_debug_mode=0x7f07005a;
        public static final int info_error_msg=0x7f070065;
        public static final int info_new_offer=0x7f070062;
        public static final int info_noah_id=0x7f07005b;
        public static final int info_not_connected=0x7f070054;
        public static final int info_off=0x7f070053;
        public static final int info_offer=0x7f07005f;
        public static final int info_offer_id=0x7f070059;
        public static final int info_offer_type=0x7f070064;
        public static final int info_on=0x7f070052;
        public static final int info_review=0x7f070060;
        public static final int info_reward=0x7f070061;
        public static final int info_sdk_version=0x7f070056;
        public static final int info_secret_key=0x7f070058;
        public static final int jp_synotia_sdk_video_err_message=0x7f070066;
        public static final int jp_synotia_sdk_video_err_ok_button=0x7f070067;
        public static final int jp_synotia_sdk_video_err_title=0x7f070068;
        public static final int jp_synotia_sdk_widget_err_message=0x7f070069;
        public static final int jp_synotia_sdk_widget_err_ok_button=0x7f07006a;
        public static final int jp_synotia_sdk_widget_err_title=0x7f07006b;
        public static final int kilobytes_per_second=0x7f0700a3;
        public static final int location_client_powered_by_google=0x7f070086;
        public static final int menu_cancel=0x7f070051;
        public static final int menu_delete=0x7f070050;
        public static final int menu_edit=0x7f07004f;
        public static final int menu_select=0x7f07004e;
        public static final int notification_download_complete=0x7f07008f;
        public static final int notification_download_failed=0x7f070090;
        public static final int setting_title=0x7f07004d;
        public static final int ssdk_alipay=0x7f0700f3;
        public static final int ssdk_alipay_client_inavailable=0x7f0700c2;
        public static final int ssdk_baidutieba=0x7f0700f0;
        public static final int ssdk_baidutieba_client_inavailable=0x7f0700c0;
        public static final int ssdk_bluetooth=0x7f0700e6;
        public static final int ssdk_douban=0x7f0700d3;
        public static final int ssdk_dropbox=0x7f0700dd;
        public static final int ssdk_email=0x7f0700ce;
        public static final int ssdk_evernote=0x7f0700d5;
        public static final int ssdk_facebook=0x7f0700ca;
        public static final int ssdk_facebookmessenger=0x7f0700ef;
        public static final int ssdk_facebookmessenger_client_inavailable=0x7f0700c3;
        public static final int ssdk_flickr=0x7f0700db;
        public static final int ssdk_foursquare=0x7f0700d8;
        public static final int ssdk_google_plus_client_inavailable=0x7f0700b7;
        public static final int ssdk_googleplus=0x7f0700d7;
        public static final int ssdk_instagram=0x7f0700df;
        public static final int ssdk_instagram_client_inavailable=0x7f0700ba;
        public static final int ssdk_instapager_email_or_password_incorrect=0x7f0700ee;
        public static final int ssdk_instapager_login_html=0x7f0700a6;
        public static final int ssdk_instapaper=0x7f0700e9;
        public static final int ssdk_instapaper_email=0x7f0700ea;
        public static final int ssdk_instapaper_login=0x7f0700ec;
        public static final int ssdk_instapaper_logining=0x7f0700ed;
        public static final int ssdk_instapaper_pwd=0x7f0700eb;
        public static final int ssdk_kaixin=0x7f0700cd;
        public static final int ssdk_kakaostory=0x7f0700e4;
        public static final int ssdk_kakaostory_client_inavailable=0x7f0700be;
        public static final int ssdk_kakaotalk=0x7f0700e3;
        public static final int ssdk_kakaotalk_client_inavailable=0x7f0700bd;
        public static final int ssdk_laiwang=0x7f0700f1;
        public static final int ssdk_laiwang_client_inavailable=0x7f0700c1;
        public static final int ssdk_laiwangmoments=0x7f0700f2;
        public static final int ssdk_line=0x7f0700e5;
        public static final int ssdk_line_client_inavailable=0x7f0700bc;
        public static final int ssdk_linkedin=0x7f0700d6;
        public static final int ssdk_mingdao=0x7f0700e2;
        public static final int ssdk_mingdao_share_content=0x7f0700f7;
        public static final int ssdk_neteasemicroblog=0x7f0700d2;
        public static final int ssdk_oks_cancel=0x7f0700ac;
        public static final int ssdk_oks_confirm=0x7f0700ae;
        public static final int ssdk_oks_contacts=0x7f0700af;
        public static final int ssdk_oks_multi_share=0x7f0700ad;
        public static final int ssdk_oks_pull_to_refresh=0x7f0700b0;
        public static final int ssdk_oks_refreshing=0x7f0700b2;
        public static final int ssdk_oks_release_to_refresh=0x7f0700b1;
        public static final int ssdk_oks_share=0x7f0700a7;
        public static final int ssdk_oks_share_canceled=0x7f0700ab;
        public static final int ssdk_oks_share_completed=0x7f0700aa;
        public static final int ssdk_oks_share_failed=0x7f0700a9;
        public static final int ssdk_oks_sharing=0x7f0700a8;
        public static final int ssdk_pinterest=0x7f0700da;
        public static final int ssdk_pinterest_client_inavailable=0x7f0700b9;
        public static final int ssdk_pocket=0x7f0700e8;
        public static final int ssdk_qq=0x7f0700d9;
        public static final int ssdk_qq_client_inavailable=0x7f0700b8;
        public static final int ssdk_qzone=0x7f0700c6;
        public static final int ssdk_renren=0x7f0700cc;
        public static final int ssdk_share_to_baidutieba=0x7f0700f4;
        public static final int ssdk_share_to_mingdao=0x7f0700f8;
        public static final int ssdk_share_to_qq=0x7f0700f6;
        public static final int ssdk_share_to_qzone=0x7f0700f5;
        public static final int ssdk_share_to_qzone_default=0x7f0700f9;
        public static final int ssdk_shortmessage=0x7f0700cf;
        public static final int ssdk_sinaweibo=0x7f0700c4;
        public static final int ssdk_sohumicroblog=0x7f0700d0;
        public static final int ssdk_sohusuishenkan=0x7f0700d1;
        public static final int ssdk_tencentweibo=0x7f0700c5;
        public static final int ssdk_tumblr=0x7f0700dc;
        public static final int ssdk_twitter=0x7f0700cb;
        public static final int ssdk_use_login_button=0x7f0700fa;
        public static final int ssdk_vkontakte=0x7f0700de;
        public static final int ssdk_website=0x7f0700b4;
        public static final int ssdk_wechat=0x7f0700c7;
        public static final int ssdk_wechat_client_inavailable=0x7f0700b6;
        public static final int ssdk_wechatfavorite=0x7f0700c9;
        public static final int ssdk_wechatmoments=0x7f0700c8;
        public static final int ssdk_weibo_oauth_regiseter=0x7f0700b3;
        public static final int ssdk_weibo_upload_content=0x7f0700b5;
        public static final int ssdk_whatsapp=0x7f0700e7;
        public static final int ssdk_whatsapp_client_inavailable=0x7f0700bf;
        public static final int ssdk_yixin=0x7f0700e0;
        public static final int ssdk_yixin_client_inavailable=0x7f0700bb;
        public static final int ssdk_yixinmoments=0x7f0700e1;
        public static final int ssdk_youdao=0x7f0700d4;
        public static final int state_completed=0x7f070096;
        public static final int state_connecting=0x7f070094;
        public static final int state_downloading=0x7f070095;
        public static final int state_failed=0x7f0700a2;
        public static final int state_failed_cancelled=0x7f0700a1;
        public static final int state_failed_fetching_url=0x7f07009f;
        public static final int state_failed_sdcard_full=0x7f0700a0;
        public static final int state_failed_unlicensed=0x7f07009e;
        public static final int state_fetching_url=0x7f070093;
        public static final int state_idle=0x7f070092;
        public static final int state_paused_by_request=0x7f070099;
        public static final int state_paused_network_setup_failure=0x7f070098;
        public static final int state_paused_network_unavailable=0x7f070097;
        public static final int state_paused_roaming=0x7f07009c;
        public static final int state_paused_sdcard_unavailable=0x7f07009d;
        public static final int state_paused_wifi_disabled=0x7f07009b;
        public static final int state_paused_wifi_unavailable=0x7f07009a;
        public static final int state_unknown=0x7f070091;
        public static final int time_remaining=0x7f0700a4;
        public static final int time_remaining_notification=0x7f0700a5;
    }

    public static final class layout {
        public static final int activity_edit_app=0x7f030000;
        public static final int activity_settings=0x7f030001;
        public static final int bar_show=0x7f030002;
        public static final int ck_activity_splash=0x7f030003;
        public static final int ck_loadingactivity=0x7f030004;
        public static final int ck_openurl_webview=0x7f030005;
        public static final int crystal_webview=0x7f030006;
        public static final int dialog_info=0x7f030007;
        public static final int item_main=0x7f030008;
        public static final int item_settings=0x7f030009;
        public static final int jp_synotia_sdk_fragment_movie_frame=0x7f03000a;
        public static final int jp_synotia_sdk_fragment_video=0x7f03000b;
        public static final int jp_synotia_sdk_widget=0x7f03000c;
    }

    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }

    public static final class id {
        public static final int LinearLayout1=0x7f090023;
        public static final int LinearLayoutAppId=0x7f09002d;
        public static final int LinearLayoutAppName=0x7f090024;
        public static final int LinearLayoutAppVersion=0x7f090027;
        public static final int LinearLayoutBanner=0x7f09003f;
        public static final int LinearLayoutBannerWall=0x7f090042;
        public static final int LinearLayoutCheckToken=0x7f09003c;
        public static final int LinearLayoutDebugMode=0x7f090036;
        public static final int LinearLayoutErrorMsg=0x7f090054;
        public static final int LinearLayoutNewOffer=0x7f09004e;
        public static final int LinearLayoutNoahId=0x7f090039;
        public static final int LinearLayoutOffer=0x7f090045;
        public static final int LinearLayoutOfferId=0x7f090033;
        public static final int LinearLayoutOfferType=0x7f090051;
        public static final int LinearLayoutReview=0x7f090048;
        public static final int LinearLayoutReward=0x7f09004b;
        public static final int LinearLayoutSDKVersion=0x7f09002a;
        public static final int LinearLayoutSecretKey=0x7f090030;
        public static final int TextViewAppId=0x7f09002f;
        public static final int TextViewAppIdLabel=0x7f09002e;
        public static final int TextViewAppName=0x7f090026;
        public static final int TextViewAppNameLabel=0x7f090025;
        public static final int TextViewAppVersion=0x7f090029;
        public static final int TextViewAppVersionLabel=0x7f090028;
        public static final int TextViewBanner=0x7f090041;
        public static final int TextViewBannerLabel=0x7f090040;
        public static final int TextViewBannerWall=0x7f090044;
        public static final int TextViewBannerWallLabel=0x7f090043;
        public static final int TextViewCheckToken=0x7f09003e;
        public static final int TextViewCheckTokenLabel=0x7f09003d;
        public static final int TextViewDebugMode=0x7f090038;
        public static final int TextViewDebugModeLabel=0x7f090037;
        public static final int TextViewErrorMsg=0x7f090056;
        public static final int TextViewErrorMsgLabel=0x7f090055;
        public static final int TextViewNewOffer=0x7f090050;
        public static final int TextViewNewOfferLabel=0x7f09004f;
        public static final int TextViewNoahId=0x7f09003b;
        public static final int TextViewNoahIdLabel=0x7f09003a;
        public static final int TextViewOffer=0x7f090047;
        public static final int TextViewOfferId=0x7f090035;
        public static final int TextViewOfferIdLabel=0x7f090034;
        public static final int TextViewOfferLabel=0x7f090046;
        public static final int TextViewOfferType=0x7f090053;
        public static final int TextViewOfferTypeLabel=0x7f090052;
        public static final int TextViewReview=0x7f09004a;
        public static final int TextViewReviewLabel=0x7f090049;
        public static final int TextViewReward=0x7f09004d;
        public static final int TextViewRewardLabel=0x7f09004c;
        public static final int TextViewSDKVersion=0x7f09002c;
        public static final int TextViewSDKVersionLabel=0x7f09002b;
        public static final int TextViewSecretKey=0x7f090032;
        public static final int TextViewSecretKeyLabel=0x7f090031;
        public static final int btn_edit_back=0x7f090007;
        public static final int btn_edit_done=0x7f090008;
        public static final int btn_settings_back=0x7f090015;
        public static final int btn_settings_new=0x7f090016;
        public static final int check_debug=0x7f090012;
        public static final int edit_action=0x7f090011;
        public static final int edit_id=0x7f09000d;
        public static final int edit_key=0x7f09000f;
        public static final int edit_name=0x7f09000b;
        public static final int edit_navi_bar=0x7f090005;
        public static final int edit_scroll=0x7f090009;
        public static final int edit_title=0x7f090006;
        public static final int hybrid=0x7f090000;
        public static final int imageview=0x7f09001a;
        public static final int item_app_id=0x7f090058;
        public static final int item_name=0x7f090057;
        public static final int jp_synotia_sdk_bg_frame_layout=0x7f09005d;
        public static final int jp_synotia_sdk_bg_frame_layout_under=0x7f09005c;
        public static final int jp_synotia_sdk_close_button=0x7f090062;
        public static final int jp_synotia_sdk_movie_frame=0x7f090059;
        public static final int jp_synotia_sdk_text_header=0x7f09005e;
        public static final int jp_synotia_sdk_text_under=0x7f09005f;
        public static final int jp_synotia_sdk_video_fullscreen_backcolor_layout=0x7f090060;
        public static final int jp_synotia_sdk_video_layout=0x7f09005a;
        public static final int jp_synotia_sdk_video_surface_layout=0x7f090061;
        public static final int jp_synotia_sdk_video_view_layout=0x7f09005b;
        public static final int jp_synotia_sdk_widget_back_image=0x7f090065;
        public static final int jp_synotia_sdk_widget_layout=0x7f090063;
        public static final int jp_synotia_sdk_widget_view_layout=0x7f090064;
        public static final int jp_synotia_sdk_widget_webview_layout=0x7f090066;
        public static final int kdsgWebView=0x7f090020;
        public static final int label_action=0x7f090010;
        public static final int label_id=0x7f09000c;
        public static final int label_key=0x7f09000e;
        public static final int label_name=0x7f09000a;
        public static final int linear_layout=0x7f090018;
        public static final int list_view=0x7f090019;
        public static final int none=0x7f090001;
        public static final int normal=0x7f090002;
        public static final int progressBar1=0x7f09001d;
        public static final int satellite=0x7f090003;
        public static final int scrollView1=0x7f090022;
        public static final int settings_list=0x7f090017;
        public static final int settings_nav=0x7f090013;
        public static final int settings_nav_title=0x7f090014;
        public static final int terrain=0x7f090004;
        public static final int textView1=0x7f09001b;
        public static final int textView2=0x7f09001f;
        public static final int textView3=0x7f09001c;
        public static final int textView4=0x7f09001e;
        public static final int webView=0x7f090021;
    }

    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int app_smallicon=0x7f020001;
        public static final int auth_follow_cb_chd=0x7f020002;
        public static final int auth_follow_cb_unc=0x7f020003;
        public static final int auth_title_back=0x7f020004;
        public static final int blue_point=0x7f020005;
        public static final int btn_back_nor=0x7f020006;
        public static final int ck_splash_image=0x7f020007;
        public static final int classic_platform_corners_bg=0x7f020008;
        public static final int common_signin_btn_icon_dark=0x7f020009;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02000a;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000b;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000c;
        public static final int common_signin_btn_icon_disabled_light=0x7f02000d;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000e;
        public static final int common_signin_btn_icon_focus_light=0x7f02000f;
        public static final int common_signin_btn_icon_light=0x7f020010;
        public static final int common_signin_btn_icon_normal_dark=0x7f020011;
        public static final int common_signin_btn_icon_normal_light=0x7f020012;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020013;
        public static final int common_signin_btn_icon_pressed_light=0x7f020014;
        public static final int common_signin_btn_text_dark=0x7f020015;
        public static final int common_signin_btn_text_disabled_dark=0x7f020016;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020017;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020018;
        public static final int common_signin_btn_text_disabled_light=0x7f020019;
        public static final int common_signin_btn_text_focus_dark=0x7f02001a;
        public static final int common_signin_btn_text_focus_light=0x7f02001b;
        public static final int common_signin_btn_text_light=0x7f02001c;
        public static final int common_signin_btn_text_normal_dark=0x7f02001d;
        public static final int common_signin_btn_text_normal_light=0x7f02001e;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001f;
        public static final int common_signin_btn_text_pressed_light=0x7f020020;
        public static final int edittext_back=0x7f020021;
        public static final int ic_launcher=0x7f020022;
        public static final int ic_plusone_medium_off_client=0x7f020023;
        public static final int ic_plusone_small_off_client=0x7f020024;
        public static final int ic_plusone_standard_off_client=0x7f020025;
        public static final int ic_plusone_tall_off_client=0x7f020026;
        public static final int img_cancel=0x7f020027;
        public static final int iphone__ui_navigation_bar=0x7f020028;
        public static final int iphone__ui_navigation_bar_button=0x7f020029;
        public static final int iphone__ui_table_view_cell_bottom=0x7f02002a;
        public static final int iphone__ui_table_view_cell_middle=0x7f02002b;
        public static final int iphone__ui_table_view_cell_single=0x7f02002c;
        public static final int iphone__ui_table_view_cell_top=0x7f02002d;
        public static final int iphone__ui_table_view_header=0x7f02002e;
        public static final int jp_synotia_sdk_video_translucent_background=0x7f02018e;
        public static final int jp_synotia_sdk_widget_translucent_background=0x7f02018f;
        public static final int light_blue_point=0x7f02002f;
        public static final int logo_alipay=0x7f020030;
        public static final int logo_bluetooth=0x7f020031;
        public static final int logo_douban=0x7f020032;
        public static final int logo_dropbox=0x7f020033;
        public static final int logo_email=0x7f020034;
        public static final int logo_evernote=0x7f020035;
        public static final int logo_facebook=0x7f020036;
        public static final int logo_facebookmessenger=0x7f020037;
        public static final int logo_flickr=0x7f020038;
        public static final int logo_foursquare=0x7f020039;
        public static final int logo_googleplus=0x7f02003a;
        public static final int logo_instagram=0x7f02003b;
        public static final int logo_instapaper=0x7f02003c;
        public static final int logo_kaixin=0x7f02003d;
        public static final int logo_kakaostory=0x7f02003e;
        public static final int logo_kakaotalk=0x7f02003f;
        public static final int logo_laiwang=0x7f020040;
        public static final int logo_laiwangmoments=0x7f020041;
        public static final int logo_line=0x7f020042;
        public static final int logo_linkedin=0x7f020043;
        public static final int logo_mingdao=0x7f020044;
        public static final int logo_pinterest=0x7f020045;
        public static final int logo_pocket=0x7f020046;
        public static final int logo_qq=0x7f020047;
        public static final int logo_qzone=0x7f020048;
        public static final int logo_renren=0x7f020049;
        public static final int logo_shortmessage=0x7f02004a;
        public static final int logo_sinaweibo=0x7f02004b;
        public static final int logo_sohusuishenkan=0x7f02004c;
        public static final int logo_tencentweibo=0x7f02004d;
        public static final int logo_tumblr=0x7f02004e;
        public static final int logo_twitter=0x7f02004f;
        public static final int logo_vkontakte=0x7f020050;
        public static final int logo_wechat=0x7f020051;
        public static final int logo_wechatfavorite=0x7f020052;
        public static final int logo_wechatmoments=0x7f020053;
        public static final int logo_whatsapp=0x7f020054;
        public static final int logo_yixin=0x7f020055;
        public static final int logo_yixinmoments=0x7f020056;
        public static final int logo_youdao=0x7f020057;
        public static final int pin=0x7f020058;
        public static final int push_icon=0x7f020059;
        public static final int skyblue_actionbar_back_btn=0x7f02005a;
        public static final int skyblue_actionbar_ok_btn=0x7f02005b;
        public static final int skyblue_editpage_bg=0x7f02005c;
        public static final int skyblue_editpage_close=0x7f02005d;
        public static final int skyblue_editpage_divider=0x7f02005e;
        public static final int skyblue_editpage_image_bg=0x7f02005f;
        public static final int skyblue_editpage_image_remove=0x7f020060;
        public static final int skyblue_logo_alipayshare=0x7f020061;
        public static final int skyblue_logo_alipayshare_checked=0x7f020062;
        public static final int skyblue_logo_baidutieba=0x7f020063;
        public static final int skyblue_logo_baidutieba_checked=0x7f020064;
        public static final int skyblue_logo_bluetooth=0x7f020065;
        public static final int skyblue_logo_bluetooth_checked=0x7f020066;
        public static final int skyblue_logo_douban=0x7f020067;
        public static final int skyblue_logo_douban_checked=0x7f020068;
        public static final int skyblue_logo_dropbox=0x7f020069;
        public static final int skyblue_logo_dropbox_checked=0x7f02006a;
        public static final int skyblue_logo_email=0x7f02006b;
        public static final int skyblue_logo_email_checked=0x7f02006c;
        public static final int skyblue_logo_evernote=0x7f02006d;
        public static final int skyblue_logo_evernote_checked=0x7f02006e;
        public static final int skyblue_logo_facebook=0x7f02006f;
        public static final int skyblue_logo_facebook_checked=0x7f020070;
        public static final int skyblue_logo_facebookmessenger=0x7f020071;
        public static final int skyblue_logo_facebookmessenger_checked=0x7f020072;
        public static final int skyblue_logo_flickr=0x7f020073;
        public static final int skyblue_logo_flickr_checked=0x7f020074;
        public static final int skyblue_logo_foursquare=0x7f020075;
        public static final int skyblue_logo_foursquare_checked=0x7f020076;
        public static final int skyblue_logo_googleplus=0x7f020077;
        public static final int skyblue_logo_googleplus_checked=0x7f020078;
        public static final int skyblue_logo_instagram=0x7f020079;
        public static final int skyblue_logo_instagram_checked=0x7f02007a;
        public static final int skyblue_logo_instapaper=0x7f02007b;
        public static final int skyblue_logo_instapaper_checked=0x7f02007c;
        public static final int skyblue_logo_kaixin=0x7f02007d;
        public static final int skyblue_logo_kaixin_checked=0x7f02007e;
        public static final int skyblue_logo_kakaostory=0x7f02007f;
        public static final int skyblue_logo_kakaostory_checked=0x7f020080;
        public static final int skyblue_logo_kakaotalk=0x7f020081;
        public static final int skyblue_logo_kakaotalk_checked=0x7f020082;
        public static final int skyblue_logo_laiwangmoments=0x7f020083;
        public static final int skyblue_logo_laiwangmoments_checked=0x7f020084;
        public static final int skyblue_logo_line=0x7f020085;
        public static final int skyblue_logo_line_checked=0x7f020086;
        public static final int skyblue_logo_linkedin=0x7f020087;
        public static final int skyblue_logo_linkedin_checked=0x7f020088;
        public static final int skyblue_logo_mingdao=0x7f020089;
        public static final int skyblue_logo_mingdao_checked=0x7f02008a;
        public static final int skyblue_logo_neteasemicroblog=0x7f02008b;
        public static final int skyblue_logo_neteasemicroblog_checked=0x7f02008c;
        public static final int skyblue_logo_pinterest=0x7f02008d;
        public static final int skyblue_logo_pinterest_checked=0x7f02008e;
        public static final int skyblue_logo_pocket=0x7f02008f;
        public static final int skyblue_logo_pocket_checked=0x7f020090;
        public static final int skyblue_logo_qq=0x7f020091;
        public static final int skyblue_logo_qq_checked=0x7f020092;
        public static final int skyblue_logo_qzone=0x7f020093;
        public static final int skyblue_logo_qzone_checked=0x7f020094;
        public static final int skyblue_logo_renren=0x7f020095;
        public static final int skyblue_logo_renren_checked=0x7f020096;
        public static final int skyblue_logo_shortmessage=0x7f020097;
        public static final int skyblue_logo_shortmessage_checked=0x7f020098;
        public static final int skyblue_logo_sinaweibo=0x7f020099;
        public static final int skyblue_logo_sinaweibo_checked=0x7f02009a;
        public static final int skyblue_logo_sohumicroblog=0x7f02009b;
        public static final int skyblue_logo_sohumicroblog_checked=0x7f02009c;
        public static final int skyblue_logo_sohusuishenkan=0x7f02009d;
        public static final int skyblue_logo_sohusuishenkan_checked=0x7f02009e;
        public static final int skyblue_logo_tencentweibo=0x7f02009f;
        public static final int skyblue_logo_tencentweibo_checked=0x7f0200a0;
        public static final int skyblue_logo_tumblr=0x7f0200a1;
        public static final int skyblue_logo_tumblr_checked=0x7f0200a2;
        public static final int skyblue_logo_twitter=0x7f0200a3;
        public static final int skyblue_logo_twitter_checked=0x7f0200a4;
        public static final int skyblue_logo_vkontakte=0x7f0200a5;
        public static final int skyblue_logo_vkontakte_checked=0x7f0200a6;
        public static final int skyblue_logo_wechat=0x7f0200a7;
        public static final int skyblue_logo_wechat_checked=0x7f0200a8;
        public static final int skyblue_logo_wechatfavorite=0x7f0200a9;
        public static final int skyblue_logo_wechatfavorite_checked=0x7f0200aa;
        public static final int skyblue_logo_wechatmoments=0x7f0200ab;
        public static final int skyblue_logo_wechatmoments_checked=0x7f0200ac;
        public static final int skyblue_logo_whatsapp=0x7f0200ad;
        public static final int skyblue_logo_whatsapp_checked=0x7f0200ae;
        public static final int skyblue_logo_yixin=0x7f0200af;
        public static final int skyblue_logo_yixin_checked=0x7f0200b0;
        public static final int skyblue_logo_yixinmoments=0x7f0200b1;
        public static final int skyblue_logo_yixinmoments_checked=0x7f0200b2;
        public static final int skyblue_logo_youdao=0x7f0200b3;
        public static final int skyblue_logo_youdao_checked=0x7f0200b4;
        public static final int skyblue_platform_checked=0x7f0200b5;
        public static final int skyblue_platform_checked_disabled=0x7f0200b6;
        public static final int ssdk_auth_title_back=0x7f0200b7;
        public static final int ssdk_back_arr=0x7f0200b8;
        public static final int ssdk_logo=0x7f0200b9;
        public static final int ssdk_oks_auth_follow_cb_chd=0x7f0200ba;
        public static final int ssdk_oks_auth_follow_cb_unc=0x7f0200bb;
        public static final int ssdk_oks_auth_title_back=0x7f0200bc;
        public static final int ssdk_oks_blue_point=0x7f0200bd;
        public static final int ssdk_oks_btn_back_nor=0x7f0200be;
        public static final int ssdk_oks_classic_alipay=0x7f0200bf;
        public static final int ssdk_oks_classic_bluetooth=0x7f0200c0;
        public static final int ssdk_oks_classic_check_checked=0x7f0200c1;
        public static final int ssdk_oks_classic_check_default=0x7f0200c2;
        public static final int ssdk_oks_classic_douban=0x7f0200c3;
        public static final int ssdk_oks_classic_dropbox=0x7f0200c4;
        public static final int ssdk_oks_classic_email=0x7f0200c5;
        public static final int ssdk_oks_classic_evernote=0x7f0200c6;
        public static final int ssdk_oks_classic_facebook=0x7f0200c7;
        public static final int ssdk_oks_classic_facebookmessenger=0x7f0200c8;
        public static final int ssdk_oks_classic_flickr=0x7f0200c9;
        public static final int ssdk_oks_classic_foursquare=0x7f0200ca;
        public static final int ssdk_oks_classic_googleplus=0x7f0200cb;
        public static final int ssdk_oks_classic_instagram=0x7f0200cc;
        public static final int ssdk_oks_classic_instapaper=0x7f0200cd;
        public static final int ssdk_oks_classic_kaixin=0x7f0200ce;
        public static final int ssdk_oks_classic_kakaostory=0x7f0200cf;
        public static final int ssdk_oks_classic_kakaotalk=0x7f0200d0;
        public static final int ssdk_oks_classic_laiwang=0x7f0200d1;
        public static final int ssdk_oks_classic_laiwangmoments=0x7f0200d2;
        public static final int ssdk_oks_classic_line=0x7f0200d3;
        public static final int ssdk_oks_classic_linkedin=0x7f0200d4;
        public static final int ssdk_oks_classic_mingdao=0x7f0200d5;
        public static final int ssdk_oks_classic_pinterest=0x7f0200d6;
        public static final int ssdk_oks_classic_platform_cell_back=0x7f0200d7;
        public static final int ssdk_oks_classic_platfrom_cell_back_nor=0x7f020190;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel=0x7f020191;
        public static final int ssdk_oks_classic_pocket=0x7f0200d8;
        public static final int ssdk_oks_classic_progressbar=0x7f0200d9;
        public static final int ssdk_oks_classic_qq=0x7f0200da;
        public static final int ssdk_oks_classic_qzone=0x7f0200db;
        public static final int ssdk_oks_classic_renren=0x7f0200dc;
        public static final int ssdk_oks_classic_shortmessage=0x7f0200dd;
        public static final int ssdk_oks_classic_sinaweibo=0x7f0200de;
        public static final int ssdk_oks_classic_tencentweibo=0x7f0200df;
        public static final int ssdk_oks_classic_tumblr=0x7f0200e0;
        public static final int ssdk_oks_classic_twitter=0x7f0200e1;
        public static final int ssdk_oks_classic_vkontakte=0x7f0200e2;
        public static final int ssdk_oks_classic_wechat=0x7f0200e3;
        public static final int ssdk_oks_classic_wechatfavorite=0x7f0200e4;
        public static final int ssdk_oks_classic_wechatmoments=0x7f0200e5;
        public static final int ssdk_oks_classic_whatsapp=0x7f0200e6;
        public static final int ssdk_oks_classic_yixin=0x7f0200e7;
        public static final int ssdk_oks_classic_yixinmoments=0x7f0200e8;
        public static final int ssdk_oks_classic_youdao=0x7f0200e9;
        public static final int ssdk_oks_edittext_back=0x7f0200ea;
        public static final int ssdk_oks_img_cancel=0x7f0200eb;
        public static final int ssdk_oks_light_blue_point=0x7f0200ec;
        public static final int ssdk_oks_logo_alipay=0x7f0200ed;
        public static final int ssdk_oks_logo_bluetooth=0x7f0200ee;
        public static final int ssdk_oks_logo_douban=0x7f0200ef;
        public static final int ssdk_oks_logo_dropbox=0x7f0200f0;
        public static final int ssdk_oks_logo_email=0x7f0200f1;
        public static final int ssdk_oks_logo_evernote=0x7f0200f2;
        public static final int ssdk_oks_logo_facebook=0x7f0200f3;
        public static final int ssdk_oks_logo_facebookmessenger=0x7f0200f4;
        public static final int ssdk_oks_logo_flickr=0x7f0200f5;
        public static final int ssdk_oks_logo_foursquare=0x7f0200f6;
        public static final int ssdk_oks_logo_googleplus=0x7f0200f7;
        public static final int ssdk_oks_logo_instagram=0x7f0200f8;
        public static final int ssdk_oks_logo_instapaper=0x7f0200f9;
        public static final int ssdk_oks_logo_kaixin=0x7f0200fa;
        public static final int ssdk_oks_logo_kakaostory=0x7f0200fb;
        public static final int ssdk_oks_logo_kakaotalk=0x7f0200fc;
        public static final int ssdk_oks_logo_laiwang=0x7f0200fd;
        public static final int ssdk_oks_logo_laiwangmoments=0x7f0200fe;
        public static final int ssdk_oks_logo_line=0x7f0200ff;
        public static final int ssdk_oks_logo_linkedin=0x7f020100;
        public static final int ssdk_oks_logo_mingdao=0x7f020101;
        public static final int ssdk_oks_logo_pinterest=0x7f020102;
        public static final int ssdk_oks_logo_pocket=0x7f020103;
        public static final int ssdk_oks_logo_qq=0x7f020104;
        public static final int ssdk_oks_logo_qzone=0x7f020105;
        public static final int ssdk_oks_logo_renren=0x7f020106;
        public static final int ssdk_oks_logo_shortmessage=0x7f020107;
        public static final int ssdk_oks_logo_sinaweibo=0x7f020108;
        public static final int ssdk_oks_logo_sohusuishenkan=0x7f020109;
        public static final int ssdk_oks_logo_tencentweibo=0x7f02010a;
        public static final int ssdk_oks_logo_tumblr=0x7f02010b;
        public static final int ssdk_oks_logo_twitter=0x7f02010c;
        public static final int ssdk_oks_logo_vkontakte=0x7f02010d;
        public static final int ssdk_oks_logo_wechat=0x7f02010e;
        public static final int ssdk_oks_logo_wechatfavorite=0x7f02010f;
        public static final int ssdk_oks_logo_wechatmoments=0x7f020110;
        public static final int ssdk_oks_logo_whatsapp=0x7f020111;
        public static final int ssdk_oks_logo_yixin=0x7f020112;
        public static final int ssdk_oks_logo_yixinmoments=0x7f020113;
        public static final int ssdk_oks_logo_youdao=0x7f020114;
        public static final int ssdk_oks_pin=0x7f020115;
        public static final int ssdk_oks_ptr_ptr=0x7f020116;
        public static final int ssdk_oks_shake_to_share_back=0x7f020117;
        public static final int ssdk_oks_skyblue_actionbar_back_btn=0x7f020118;
        public static final int ssdk_oks_skyblue_actionbar_ok_btn=0x7f020119;
        public static final int ssdk_oks_skyblue_editpage_bg=0x7f02011a;
        public static final int ssdk_oks_skyblue_editpage_close=0x7f02011b;
        public static final int ssdk_oks_skyblue_editpage_divider=0x7f02011c;
        public static final int ssdk_oks_skyblue_editpage_image_bg=0x7f02011d;
        public static final int ssdk_oks_skyblue_editpage_image_remove=0x7f02011e;
        public static final int ssdk_oks_skyblue_logo_alipayshare=0x7f02011f;
        public static final int ssdk_oks_skyblue_logo_alipayshare_checked=0x7f020120;
        public static final int ssdk_oks_skyblue_logo_baidutieba=0x7f020121;
        public static final int ssdk_oks_skyblue_logo_baidutieba_checked=0x7f020122;
        public static final int ssdk_oks_skyblue_logo_bluetooth=0x7f020123;
        public static final int ssdk_oks_skyblue_logo_bluetooth_checked=0x7f020124;
        public static final int ssdk_oks_skyblue_logo_douban=0x7f020125;
        public static final int ssdk_oks_skyblue_logo_douban_checked=0x7f020126;
        public static final int ssdk_oks_skyblue_logo_dropbox=0x7f020127;
        public static final int ssdk_oks_skyblue_logo_dropbox_checked=0x7f020128;
        public static final int ssdk_oks_skyblue_logo_email=0x7f020129;
        public static final int ssdk_oks_skyblue_logo_email_checked=0x7f02012a;
        public static final int ssdk_oks_skyblue_logo_evernote=0x7f02012b;
        public static final int ssdk_oks_skyblue_logo_evernote_checked=0x7f02012c;
        public static final int ssdk_oks_skyblue_logo_facebook=0x7f02012d;
        public static final int ssdk_oks_skyblue_logo_facebook_checked=0x7f02012e;
        public static final int ssdk_oks_skyblue_logo_facebookmessenger=0x7f02012f;
        public static final int ssdk_oks_skyblue_logo_facebookmessenger_checked=0x7f020130;
        public static final int ssdk_oks_skyblue_logo_flickr=0x7f020131;
        public static final int ssdk_oks_skyblue_logo_flickr_checked=0x7f020132;
        public static final int ssdk_oks_skyblue_logo_foursquare=0x7f020133;
        public static final int ssdk_oks_skyblue_logo_foursquare_checked=0x7f020134;
        public static final int ssdk_oks_skyblue_logo_googleplus=0x7f020135;
        public static final int ssdk_oks_skyblue_logo_googleplus_checked=0x7f020136;
        public static final int ssdk_oks_skyblue_logo_instagram=0x7f020137;
        public static final int ssdk_oks_skyblue_logo_instagram_checked=0x7f020138;
        public static final int ssdk_oks_skyblue_logo_instapaper=0x7f020139;
        public static final int ssdk_oks_skyblue_logo_instapaper_checked=0x7f02013a;
        public static final int ssdk_oks_skyblue_logo_kaixin=0x7f02013b;
        public static final int ssdk_oks_skyblue_logo_kaixin_checked=0x7f02013c;
        public static final int ssdk_oks_skyblue_logo_kakaostory=0x7f02013d;
        public static final int ssdk_oks_skyblue_logo_kakaostory_checked=0x7f02013e;
        public static final int ssdk_oks_skyblue_logo_kakaotalk=0x7f02013f;
        public static final int ssdk_oks_skyblue_logo_kakaotalk_checked=0x7f020140;
        public static final int ssdk_oks_skyblue_logo_laiwangmoments=0x7f020141;
        public static final int ssdk_oks_skyblue_logo_laiwangmoments_checked=0x7f020142;
        public static final int ssdk_oks_skyblue_logo_line=0x7f020143;
        public static final int ssdk_oks_skyblue_logo_line_checked=0x7f020144;
        public static final int ssdk_oks_skyblue_logo_linkedin=0x7f020145;
        public static final int ssdk_oks_skyblue_logo_linkedin_checked=0x7f020146;
        public static final int ssdk_oks_skyblue_logo_mingdao=0x7f020147;
        public static final int ssdk_oks_skyblue_logo_mingdao_checked=0x7f020148;
        public static final int ssdk_oks_skyblue_logo_neteasemicroblog=0x7f020149;
        public static final int ssdk_oks_skyblue_logo_neteasemicroblog_checked=0x7f02014a;
        public static final int ssdk_oks_skyblue_logo_pinterest=0x7f02014b;
        public static final int ssdk_oks_skyblue_logo_pinterest_checked=0x7f02014c;
        public static final int ssdk_oks_skyblue_logo_pocket=0x7f02014d;
        public static final int ssdk_oks_skyblue_logo_pocket_checked=0x7f02014e;
        public static final int ssdk_oks_skyblue_logo_qq=0x7f02014f;
        public static final int ssdk_oks_skyblue_logo_qq_checked=0x7f020150;
        public static final int ssdk_oks_skyblue_logo_qzone=0x7f020151;
        public static final int ssdk_oks_skyblue_logo_qzone_checked=0x7f020152;
        public static final int ssdk_oks_skyblue_logo_renren=0x7f020153;
        public static final int ssdk_oks_skyblue_logo_renren_checked=0x7f020154;
        public static final int ssdk_oks_skyblue_logo_shortmessage=0x7f020155;
        public static final int ssdk_oks_skyblue_logo_shortmessage_checked=0x7f020156;
        public static final int ssdk_oks_skyblue_logo_sinaweibo=0x7f020157;
        public static final int ssdk_oks_skyblue_logo_sinaweibo_checked=0x7f020158;
        public static final int ssdk_oks_skyblue_logo_sohumicroblog=0x7f020159;
        public static final int ssdk_oks_skyblue_logo_sohumicroblog_checked=0x7f02015a;
        public static final int ssdk_oks_skyblue_logo_sohusuishenkan=0x7f02015b;
        public static final int ssdk_oks_skyblue_logo_sohusuishenkan_checked=0x7f02015c;
        public static final int ssdk_oks_skyblue_logo_tencentweibo=0x7f02015d;
        public static final int ssdk_oks_skyblue_logo_tencentweibo_checked=0x7f02015e;
        public static final int ssdk_oks_skyblue_logo_tumblr=0x7f02015f;
        public static final int ssdk_oks_skyblue_logo_tumblr_checked=0x7f020160;
        public static final int ssdk_oks_skyblue_logo_twitter=0x7f020161;
        public static final int ssdk_oks_skyblue_logo_twitter_checked=0x7f020162;
        public static final int ssdk_oks_skyblue_logo_vkontakte=0x7f020163;
        public static final int ssdk_oks_skyblue_logo_vkontakte_checked=0x7f020164;
        public static final int ssdk_oks_skyblue_logo_wechat=0x7f020165;
        public static final int ssdk_oks_skyblue_logo_wechat_checked=0x7f020166;
        public static final int ssdk_oks_skyblue_logo_wechatfavorite=0x7f020167;
        public static final int ssdk_oks_skyblue_logo_wechatfavorite_checked=0x7f020168;
        public static final int ssdk_oks_skyblue_logo_wechatmoments=0x7f020169;
        public static final int ssdk_oks_skyblue_logo_wechatmoments_checked=0x7f02016a;
        public static final int ssdk_oks_skyblue_logo_whatsapp=0x7f02016b;
        public static final int ssdk_oks_skyblue_logo_whatsapp_checked=0x7f02016c;
        public static final int ssdk_oks_skyblue_logo_yixin=0x7f02016d;
        public static final int ssdk_oks_skyblue_logo_yixin_checked=0x7f02016e;
        public static final int ssdk_oks_skyblue_logo_yixinmoments=0x7f02016f;
        public static final int ssdk_oks_skyblue_logo_yixinmoments_checked=0x7f020170;
        public static final int ssdk_oks_skyblue_logo_youdao=0x7f020171;
        public static final int ssdk_oks_skyblue_logo_youdao_checked=0x7f020172;
        public static final int ssdk_oks_skyblue_platform_checked=0x7f020173;
        public static final int ssdk_oks_skyblue_platform_checked_disabled=0x7f020174;
        public static final int ssdk_oks_title_back=0x7f020175;
        public static final int ssdk_oks_title_shadow=0x7f020176;
        public static final int ssdk_oks_yaoyiyao=0x7f020177;
        public static final int ssdk_recomm_back=0x7f020178;
        public static final int ssdk_recomm_btn_bg=0x7f020179;
        public static final int ssdk_recomm_def_ad_image=0x7f02017a;
        public static final int ssdk_recomm_def_app_logo=0x7f02017b;
        public static final int ssdk_recomm_def_avatar=0x7f02017c;
        public static final int ssdk_recomm_def_plat_logo=0x7f02017d;
        public static final int ssdk_recomm_download_app=0x7f02017e;
        public static final int ssdk_recomm_list_item_back=0x7f02017f;
        public static final int ssdk_recomm_list_item_back_bottom=0x7f020180;
        public static final int ssdk_recomm_list_item_back_top=0x7f020181;
        public static final int ssdk_recomm_list_item_mask=0x7f020182;
        public static final int ssdk_recomm_plats_less=0x7f020183;
        public static final int ssdk_recomm_plats_more=0x7f020184;
        public static final int ssdk_recomm_result_back=0x7f020185;
        public static final int ssdk_recomm_share_fail_cn=0x7f020186;
        public static final int ssdk_recomm_share_fail_en=0x7f020187;
        public static final int ssdk_recomm_share_success_cn=0x7f020188;
        public static final int ssdk_recomm_share_success_en=0x7f020189;
        public static final int ssdk_recomm_title_back=0x7f02018a;
        public static final int ssdk_title_div=0x7f02018b;
        public static final int title_back=0x7f02018c;
        public static final int title_shadow=0x7f02018d;
    }

    public static final class color {
        public static final int common_action_bar_splitter=0x7f050022;
        public static final int common_signin_btn_dark_text_default=0x7f050019;
        public static final int common_signin_btn_dark_text_disabled=0x7f05001b;
        public static final int common_signin_btn_dark_text_focused=0x7f05001c;
        public static final int common_signin_btn_dark_text_pressed=0x7f05001a;
        public static final int common_signin_btn_default_background=0x7f050021;
        public static final int common_signin_btn_light_text_default=0x7f05001d;
        public static final int common_signin_btn_light_text_disabled=0x7f05001f;
        public static final int common_signin_btn_light_text_focused=0x7f050020;
        public static final int common_signin_btn_light_text_pressed=0x7f05001e;
        public static final int common_signin_btn_text_dark=0x7f050023;
        public static final int common_signin_btn_text_light=0x7f050024;
        public static final int iphone__highlight_bottom=0x7f050003;
        public static final int iphone__highlight_top=0x7f050002;
        public static final int iphone__navigation_button_bottom=0x7f050008;
        public static final int iphone__navigation_button_pressed_bottom=0x7f050006;
        public static final int iphone__navigation_button_pressed_top=0x7f050005;
        public static final int iphone__navigation_button_stroke=0x7f050009;
        public static final int iphone__navigation_button_top=0x7f050007;
        public static final int iphone__toolbar_bottom=0x7f050001;
        public static final int iphone__toolbar_fg=0x7f050004;
        public static final int iphone__toolbar_top=0x7f050000;
        public static final int iphone__ui_button_bottom=0x7f05000f;
        public static final int iphone__ui_button_middle=0x7f05000e;
        public static final int iphone__ui_button_off_bottom=0x7f050011;
        public static final int iphone__ui_button_off_top=0x7f050010;
        public static final int iphone__ui_button_top=0x7f05000d;
        public static final int iphone__ui_navigation_item_bottom=0x7f05000b;
        public static final int iphone__ui_navigation_item_text=0x7f05000c;
        public static final int iphone__ui_navigation_item_top=0x7f05000a;
        public static final int iphone__ui_table_cell_selected=0x7f050017;
        public static final int iphone__ui_table_cell_stroke=0x7f050016;
        public static final int iphone__ui_table_cell_text=0x7f050018;
        public static final int iphone__ui_table_header_bottom=0x7f050014;
        public static final int iphone__ui_table_header_text=0x7f050015;
        public static final int iphone__ui_table_header_top=0x7f050013;
        public static final int iphone__ui_table_view_bg=0x7f050012;
    }

    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
}
