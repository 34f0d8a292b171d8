package org.welsalor.tfb;

/**
 * Each int[] lists the attribute IDs of one styleable. Each Name_attr constant is an index into
 * that array, not an attribute ID.
 */
public final class R$styleable {
    public static final int ActionBar_dividerDrawable = 0;
    public static final int ActionBar_dividerWidth = 1;
    public static final int ActionBar_gdtitle = 2;
    public static final int ActionBar_type = 3;
    public static final int ActionBar_homeDrawable = 4;
    /**
     * ActionBar_maxItems = 5 selects 0x7f01004f, the sixth element of ActionBar.
     */
    public static final int ActionBar_maxItems = 5;
    public static final int[] ActionBar = {
        0x7f010048, 0x7f010049, 0x7f01004c, 0x7f01004d,
        0x7f01004e, 0x7f01004f
    };

    public static final int AsyncImageView_defaultSrc = 0;
    public static final int AsyncImageView_url = 1;
    public static final int AsyncImageView_inDensity = 2;
    public static final int[] AsyncImageView = {
        0x7f010050, 0x7f010051, 0x7f010052
    };

    /**
     * An empty array declares no attributes, so a TypedArray obtained with it has length zero and
     * no index constant exists for it.
     */
    public static final int[] DescriptionItem = {
    };

    public static final int DraggableListView_normal_height = 0;
    public static final int DraggableListView_expanded_height = 1;
    public static final int DraggableListView_grabber = 2;
    public static final int DraggableListView_dragndrop_background = 3;
    public static final int DraggableListView_remove_mode = 4;
    public static final int[] DraggableListView = {
        0x7f010059, 0x7f01005a, 0x7f01005b, 0x7f01005c,
        0x7f01005d
    };

    public static final int DrawableItem_drawable = 0;
    public static final int[] DrawableItem = {
        0x7f010043
    };

    public static final int Item_enabled = 0;
    public static final int[] Item = {
        0x7f010040
    };

    public static final int[] LongTextItem = {
    };

    public static final int PageIndicator_dotCount = 0;
    public static final int PageIndicator_activeDot = 1;
    public static final int PageIndicator_dotDrawable = 2;
    public static final int PageIndicator_dotSpacing = 3;
    public static final int PageIndicator_gravity = 4;
    public static final int PageIndicator_dotType = 5;
    public static final int[] PageIndicator = {
        0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056,
        0x7f010057, 0x7f010058
    };

    public static final int ProgressItem_isInProgress = 0;
    public static final int[] ProgressItem = {
        0x7f010042
    };

    /**
     * SegmentedBar reuses attribute IDs 0x7f010048 and 0x7f010049 from the first two ActionBar
     * elements, so dividerDrawable and dividerWidth sit at indices 0 and 1 in both arrays.
     */
    public static final int SegmentedBar_dividerDrawable = 0;
    public static final int SegmentedBar_dividerWidth = 1;
    public static final int[] SegmentedBar = {
        0x7f010048, 0x7f010049
    };

    public static final int SegmentedHost_segmentedBar = 0;
    public static final int SegmentedHost_segmentedContentView = 1;
    public static final int[] SegmentedHost = {
        0x7f01004a, 0x7f01004b
    };

    public static final int[] SeparatorItem = {
    };

    public static final int SubtextItem_subtext = 0;
    public static final int[] SubtextItem = {
        0x7f010045
    };

    public static final int SubtitleItem_gdsubtitle = 0;
    public static final int[] SubtitleItem = {
        0x7f010044
    };

    public static final int TextItem_text = 0;
    public static final int[] TextItem = {
        0x7f010041
    };

    public static final int ThumbnailItem_thumbnail = 0;
    public static final int ThumbnailItem_thumbnailURL = 1;
    public static final int[] ThumbnailItem = {
        0x7f010046, 0x7f010047
    };

    /**
     * Indices follow array order, so refreshInterval = 4 selects 0x7f010062.
     */
    public static final int cn_domob_android_ads_DomobAdView_backgroundColor = 0;
    public static final int cn_domob_android_ads_DomobAdView_primaryTextColor = 1;
    public static final int cn_domob_android_ads_DomobAdView_keywords = 2;
    public static final int cn_domob_android_ads_DomobAdView_spots = 3;
    public static final int cn_domob_android_ads_DomobAdView_refreshInterval = 4;
    public static final int[] cn_domob_android_ads_DomobAdView = {
        0x7f01005e, 0x7f01005f, 0x7f010060, 0x7f010061,
        0x7f010062
    };

}
