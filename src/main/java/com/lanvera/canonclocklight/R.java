package com.lanvera.canonclocklight;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class string {
        public static final int app_name=0x7f030000;
        public static final int level_leicht=0x7f030002;
        public static final int level_leicht_besch=0x7f030003;
        public static final int level_mittel=0x7f030004;
        public static final int level_mittel_besch=0x7f030005;
        public static final int level_schwer=0x7f030006;
        public static final int level_schwer_besch=0x7f030007;
        public static final int standard_uhrenformat=0x7f030001;
        public static final int tapscreen=0x7f030009;
        public static final int yourscore=0x7f030008;
        public static final int halb=0x7f03000c;
        public static final int viertel_nach=0x7f03000b;
        public static final int viertel_vor=0x7f03000a;
        public static final int toast_bewegen=0x7f030012;
        public static final int toast_beruhren=0x7f030013;
        public static final int buy_content=0x7f030015;
        public static final int buy_button=0x7f030016;
        public static final int buy_cancel=0x7f030017;
        public static final int buy_title=0x7f030014;
        public static final int rate_remind_me_later=0x7f030010;
        public static final int rate_no_thanks=0x7f030011;
        public static final int rate_teil_1=0x7f03000d;
        public static final int rate_teil_2=0x7f03000e;
        public static final int rate_rate=0x7f03000f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f040000;
        public static final int AppTheme=0x7f040001;
    }
}
