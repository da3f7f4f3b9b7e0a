package com.belsalin.lshm;

public final class R {

    public static final class styleable {
        public static int SimpleRatingBar_srb_pressedBorderColor = 9;
        public static int SimpleRatingBar_srb_pressedFillColor = 10;
        public static int SimpleRatingBar_srb_pressedStarBackgroundColor = 11;
        public static int SimpleRatingBar_srb_rating = 12;
        public static int SimpleRatingBar_srb_starBackgroundColor = 13;
        public static int SimpleRatingBar_srb_starBorderWidth = 14;
        public static int SimpleRatingBar_srb_starCornerRadius = 15;
        public static int SimpleRatingBar_srb_starSize = 16;
        public static int SimpleRatingBar_srb_starsSeparation = 17;
        public static int SimpleRatingBar_srb_stepSize = 18;
        public static int   SingleTitle_STRondSize          = 0;
        public static int   SingleTitle_STStrokeSize        = 1;
        public static int   SingleTitle_STTextColor         = 2;
        public static int   SingleTitle_STTextSize          = 3;
        public static int   SingleTitle_STTitle             = 4;
        public static int   SmartRefreshLayout_Layout_layout_srlBackgroundColor           = 0;
        public static int   SmartRefreshLayout_Layout_layout_srlSpinnerStyle              = 1;
        public static int   SmartRefreshLayout_android_clipChildren                       = 0;
        public static int   SmartRefreshLayout_android_clipToPadding                      = 1;
        public static int   SmartRefreshLayout_srlAccentColor                             = 2;
        public static int   SmartRefreshLayout_srlDisableContentWhenLoading               = 3;
        public static int   SmartRefreshLayout_srlDisableContentWhenRefresh               = 4;
        public static int   SmartRefreshLayout_srlDragRate                                = 5;
        public static int   SmartRefreshLayout_srlEnableAutoLoadMore                      = 6;
        public static int   SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind         = 7;
        public static int   SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind         = 8;
        public static int   SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished      = 9;
        public static int   SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData        = 10;
        public static int   SmartRefreshLayout_srlEnableFooterTranslationContent          = 11;
        public static int   SmartRefreshLayout_srlEnableHeaderTranslationContent          = 12;
        public static int   SmartRefreshLayout_srlEnableLoadMore                          = 13;
        public static int   SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull        = 14;
        public static int   SmartRefreshLayout_srlEnableNestedScrolling                   = 15;
        public static int   SmartRefreshLayout_srlEnableOverScrollBounce                  = 16;
        public static int   SmartRefreshLayout_srlEnableOverScrollDrag                    = 17;
        public static int   SmartRefreshLayout_srlEnablePreviewInEditMode                 = 18;
        public static int   SmartRefreshLayout_srlEnablePureScrollMode                    = 19;
        public static int   SmartRefreshLayout_srlEnableRefresh                           = 20;
        public static int   SmartRefreshLayout_srlEnableScrollContentWhenLoaded           = 21;
        public static int   SmartRefreshLayout_srlEnableScrollContentWhenRefreshed        = 22;
        public static int   SmartRefreshLayout_srlFixedFooterViewId                       = 23;
        public static int   SmartRefreshLayout_srlFixedHeaderViewId                       = 24;
        public static int   SmartRefreshLayout_srlFooterHeight                            = 25;
        public static int   SmartRefreshLayout_srlFooterInsetStart                        = 26;
        public static int   SmartRefreshLayout_srlFooterMaxDragRate                       = 27;
        public static int   SmartRefreshLayout_srlFooterTranslationViewId                 = 28;
        public static int   SmartRefreshLayout_srlFooterTriggerRate                       = 29;
        public static int   SmartRefreshLayout_srlHeaderHeight                            = 30;
        public static int   SmartRefreshLayout_srlHeaderInsetStart                        = 31;
        public static int   SmartRefreshLayout_srlHeaderMaxDragRate                       = 32;
        public static int   SmartRefreshLayout_srlHeaderTranslationViewId                 = 33;
        public static int   SmartRefreshLayout_srlHeaderTriggerRate                       = 34;
        public static int   SmartRefreshLayout_srlPrimaryColor                            = 35;
        public static int   SmartRefreshLayout_srlReboundDuration                         = 36;
        public static int SmoothCheckBox_color_checked = 0;
        public static int SmoothCheckBox_color_tick = 1;
        public static int SmoothCheckBox_color_unchecked = 2;
        public static int SmoothCheckBox_color_unchecked_stroke = 3;
        public static int SmoothCheckBox_duration = 4;
        public static int SmoothCheckBox_stroke_width = 5;
        public static int   StoreHouseHeader_shhDropHeight                    = 0;
        public static int   StoreHouseHeader_shhEnableFadeAnimation           = 1;
        public static int   StoreHouseHeader_shhLineWidth                     = 2;
        public static int   StoreHouseHeader_shhText                          = 3;
        public static int   StoreHouseHeader_srlDropHeight                    = 4;
        public static int   StoreHouseHeader_srlEnableFadeAnimation           = 5;
        public static int   StoreHouseHeader_srlLineWidth                     = 6;
        public static int   StoreHouseHeader_srlText                          = 7;
        public static int SuperGridLayout_superGridLayoutHSpace = 0;
        public static int SuperGridLayout_superGridLayoutVSpace = 1;
        public static int SystemAttrs_android_fitsSystemWindows = 0;
        public static int SystemAttrs_android_windowTranslucentNavigation = 1;
        public static int   TaurusHeader_srlPrimaryColor              = 0;
        public static int   TaurusHeader_thPrimaryColor               = 1;
        public static int   TimeAxisView_big_text_size                = 0;
        public static int   TimeAxisView_circle_image                 = 1;
        public static int   TimeAxisView_line_color                   = 2;
        public static int   TimeAxisView_line_width                   = 3;
        public static int   TimeAxisView_point_color                  = 4;
        public static int   TimeAxisView_point_size                   = 5;
        public static int   TimeAxisView_small_text_size              = 6;
        public static int   TimeAxisView_time_text_color              = 7;
        public static int   TimeLineMarker_beginLine                  = 0;
        public static int   TimeLineMarker_endLine                    = 1;
        public static int   TimeLineMarker_lineSize                   = 2;
        public static int   TimeLineMarker_marker                     = 3;
        public static int   TimeLineMarker_markerSize                 = 4;
        public static int   TwoLevelHeader_srlBottomPullUpToCloseRate             = 0;
        public static int   TwoLevelHeader_srlEnablePullToCloseTwoLevel           = 1;
        public static int   TwoLevelHeader_srlEnableTwoLevel                      = 2;
        public static int   TwoLevelHeader_srlFloorDuration                       = 3;
        public static int   TwoLevelHeader_srlFloorRate                           = 4;
        public static int   TwoLevelHeader_srlMaxRate                             = 5;
        public static int   TwoLevelHeader_srlRefreshRate                         = 6;
        public static int   WaveSwipeHeader_srlAccentColor                = 0;
        public static int   WaveSwipeHeader_srlPrimaryColor               = 1;
        public static int   WaveSwipeHeader_srlShadowColor                = 2;
        public static int   WaveSwipeHeader_srlShadowRadius               = 3;
        public static int   WaveSwipeHeader_wshAccentColor                = 4;
        public static int   WaveSwipeHeader_wshPrimaryColor               = 5;
        public static int   WaveSwipeHeader_wshShadowColor                = 6;
        public static int   WaveSwipeHeader_wshShadowRadius               = 7;
        public static int[] AHBottomNavigationBehavior_Params = {
                2130903081, 2130903433, 2130903434, 2130903435,
                2130903529, 2130903768, 2130904278, 2130904553,
                2130904730
        };
        public static int[] AnimCheckBox = {
                2130903072, 2130903073, 2130903074, 2130903075,
                2130903076, 2130903077, 2130903078, 2130903079,
                2130903080
        };
        public static int[] BadgeView                 = {
                2130903245
        };
        public static int[] BallPulseFooter           = {
                2130904380, 2130904385, 2130904446
        };
        public static int[] BezierRadarHeader         = {
                2130904379, 2130904407, 2130904447
        };
        public static int[] BorderImageView           = {
                2130903040, 2130903041
        };
        public static int[] CircleProgressBar         = {
                2130904068, 2130904069, 2130904070, 2130904071,
                2130904072, 2130904073, 2130904074, 2130904075,
                2130904076, 2130904077, 2130904078, 2130904079,
                2130904080
        };
        public static int[] ClassicsFooter            = {
                2130904379, 2130904385, 2130904392, 2130904393,
                2130904394, 2130904395, 2130904396, 2130904397,
                2130904421, 2130904447, 2130904457, 2130904458,
                2130904460, 2130904463, 2130904464, 2130904465,
                2130904466, 2130904469
        };
        public static int[] ClassicsHeader            = {
                2130904379, 2130904385, 2130904392, 2130904393,
                2130904394, 2130904395, 2130904396, 2130904397,
                2130904408, 2130904421, 2130904447, 2130904457,
                2130904458, 2130904460, 2130904464, 2130904465,
                2130904466, 2130904467, 2130904468, 2130904469,
                2130904470, 2130904471
        };
        public static int[] ConvenientBanner          = {
                2130903261, 2130903280, 2130903281, 2130903282,
                2130903320, 2130903321
        };
        public static int[] CountdownView             = {
                2130903780, 2130903781, 2130903786, 2130903787,
                2130903788, 2130903789, 2130903790, 2130903791,
                2130903792, 2130903793, 2130903794, 2130904511,
                2130904512, 2130904513, 2130904514, 2130904515,
                2130904516, 2130904517, 2130904518, 2130904519,
                2130904520, 2130904521, 2130904522, 2130904523,
                2130904524, 2130904525, 2130904526, 2130904527,
                2130904530, 2130904531, 2130904669, 2130904670,
                2130904671, 2130904672, 2130904673, 2130904674,
                2130904675, 2130904676, 2130904677, 2130904678
        };
        public static int[] CustomClassifySelectView   = {
                2130903052, 2130903053, 2130903054, 2130903055,
                2130903056, 2130903057, 2130903058, 2130903059,
                2130903060, 2130903061, 2130903062, 2130903063
        };
        public static int[] CustomPercentageCircleView = {
                2130903042, 2130903043, 2130903044, 2130903045,
                2130903046
        };
        public static int[] CustomPercentageRectView   = {
                2130903047, 2130903048, 2130903049, 2130903050,
                2130903051
        };
        public static int[] DropBoxHeader             = {
                2130903522, 2130903523, 2130903524, 2130904389,
                2130904390, 2130904391
        };
        public static int[] FlatButton                = {
                2130903372, 2130903373, 2130903397, 2130903398,
                2130903471, 2130904495, 2130904496
        };
        public static int[] FunGameHitBlockHeader     = {
                2130903641, 2130903642, 2130904382, 2130904383
        };
        public static int[] FunGameView               = {
                2130903640, 2130903643, 2130903644, 2130903645,
                2130903646, 2130903647, 2130903648, 2130903649,
                2130903650, 2130903651, 2130903652, 2130903653,
                2130903654, 2130903655, 2130904381, 2130904436,
                2130904438, 2130904439, 2130904440, 2130904441,
                2130904442, 2130904443, 2130904445, 2130904450,
                2130904459, 2130904460, 2130904461, 2130904462
        };
        public static int[] IndicatorView             = {
                2130904754, 2130904755, 2130904756, 2130904757,
                2130904758, 2130904759, 2130904760
        };
        public static int[] LabelView                 = {
                2130903961, 2130903962, 2130903963, 2130903964,
                2130903965, 2130903966, 2130903967, 2130903968,
                2130903969, 2130903970
        };
        public static int[] MarqueeView               = {
                2130903959, 2130903960, 2130904638, 2130904639
        };
        public static int[] MaterialHeader            = {
                2130904058, 2130904059, 2130904060, 2130904061,
                2130904062, 2130904447, 2130904451, 2130904452,
                2130904453, 2130904454
        };
        public static int[] MountainSceneView         = {
                2130904133, 2130904134, 2130904447, 2130904472
        };
        public static int[] NineGridImageView         = {
                2130903767, 2130904033, 2130904324, 2130904336
        };
        public static int[] NumberProgressBar         = {
                2130904208, 2130904209, 2130904210, 2130904211,
                2130904212, 2130904213, 2130904214, 2130904215,
                2130904216, 2130904217
        };
        public static int[] NumberSelect              = {
                2130903071
        };
        public static int[] PhoenixHeader             = {
                2130904186, 2130904187, 2130904379, 2130904447
        };
        public static int[] PorterImageView           = {
                2130904328
        };
        public static int[] ProcessButton             = {
                2130903365, 2130903370, 2130903407, 2130904619,
                2130904621, 2130904636
        };
        public static int[] ScaleImageView            = {
                2130903729, 2130904205, 2130904768
        };
        public static int[] SegmentControl            = {
                16842901, 2130903528, 2130903710, 2130903745,
                2130904254, 2130904255, 2130904277, 2130904279,
                2130904280, 2130904744
        };
        public static int[] ShimmerLayout             = {
                2130904301, 2130904302, 2130904303, 2130904304,
                2130904305, 2130904306, 2130904307
        };
        public static int[] ShineButton               = {
                2130903129, 2130903201, 2130903226, 2130903227,
                2130903337, 2130903583, 2130904308, 2130904309,
                2130904310, 2130904311, 2130904312, 2130904341,
                2130904342
        };
        public static int[] SimpleRatingBar           = {
                2130904358, 2130904359, 2130904360, 2130904361,
                2130904362, 2130904363, 2130904364, 2130904365,
                2130904366, 2130904367, 2130904368, 2130904369,
                2130904370, 2130904371, 2130904372, 2130904373,
                2130904374, 2130904375, 2130904376
        };
        public static int[] SingleTitle               = {
                2130903064, 2130903065, 2130903066, 2130903067,
                2130903068
        };
        public static int[] SmartRefreshLayout        = {
                16842986, 16842987, 2130904379, 2130904386,
                2130904387, 2130904388, 2130904399, 2130904400,
                2130904401, 2130904403, 2130904404, 2130904405,
                2130904406, 2130904409, 2130904410, 2130904411,
                2130904412, 2130904413, 2130904414, 2130904416,
                2130904417, 2130904418, 2130904419, 2130904422,
                2130904423, 2130904426, 2130904427, 2130904428,
                2130904429, 2130904430, 2130904431, 2130904432,
                2130904433, 2130904434, 2130904435, 2130904447,
                2130904448
        };
        public static int[] SmartRefreshLayout_Layout = {
                2130903925, 2130903926
        };
        public static int[] SmoothCheckBox            = {
                2130903429, 2130903430, 2130903431, 2130903432,
                2130903572, 2130904498
        };
        public static int[] StoreHouseHeader          = {
                2130904297, 2130904298, 2130904299, 2130904300,
                2130904398, 2130904402, 2130904437, 2130904456
        };
        public static int[] SuperGridLayout           = {
                2130904533, 2130904534
        };
        public static int[] SystemAttrs               = {
                16842973, 16843760
        };
        public static int[] TaurusHeader              = {
                2130904447, 2130904644
        };
        public static int[] TimeAxisView              = {
                2130903202, 2130903324, 2130903937, 2130903938,
                2130904193, 2130904194, 2130904343, 2130904679
        };
        public static int[] TimeLineMarker            = {
                2130903188, 2130903592, 2130903935, 2130903975,
                2130903976
        };
        public static int[] TwoLevelHeader            = {
                2130904384, 2130904415, 2130904420, 2130904424,
                2130904425, 2130904444, 2130904449
        };
        public static int[] WaveSwipeHeader           = {
                2130904379, 2130904447, 2130904452, 2130904453,
                2130904779, 2130904780, 2130904781, 2130904782
        };

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2131951617;
        public static int data_extraction_rules = 2131951618;
        public static int file_paths = 2131951620;
        public static int network_security_config = 2131951621;

        private xml() {}
    }

}
