package com.example.musicbox;

/** Application-specific resources returned by the packagename.R class
 *  for use in the Application's java code.
 */
public final class R {
    private R() {}

    public static final class color {
        private color() {}

        /** Color value
         */
        public static final int black=0x7f050021;
        /** Color value
         */
        public static final int purple_200=0x7f0502d7;
        /** Color value
         */
        public static final int purple_500=0x7f0502d8;
        /** Color value
         */
        public static final int purple_700=0x7f0502d9;
        /** Color value
         */
        public static final int teal_200=0x7f0502e6;
        /** Color value
         */
        public static final int teal_700=0x7f0502e7;
        /** Color value
         */
        public static final int white=0x7f0502ea;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher_background=0x7f07008b;
        public static final int ic_launcher_foreground=0x7f07008c;
    }

    public static final class id {
        private id() {}

        public static final int btnPlayPause = 0x7f080058;
        public static final int listViewSongs = 0x7f0800d2;
        public static final int textViewSongInfo = 0x7f080196;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 0x7f0b001c;
        public static final int activity_splash = 0x7f0b001d;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher=0x7f0d0000;
        public static final int ic_launcher_round=0x7f0d0001;
    }

    public static final class raw {
        private raw() {}

        public static final int song1=0x7f0f0000;
        public static final int song2=0x7f0f0001;
        public static final int song3=0x7f0f0002;
    }

    public static final class string {
        private string() {}

        public static final int app_name=0x7f10001c;
    }

    public static final class style {
        private style() {}

        public static final int Theme_MusicBox=0x7f110268;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules=0x7f130000;
        public static final int data_extraction_rules=0x7f130001;
    }
}
