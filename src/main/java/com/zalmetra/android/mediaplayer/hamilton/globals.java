package com.zalmetra.android.mediaplayer.hamilton;

public class globals {

        /**
         * Working directory on external storage.
         */
        public static String base="/mnt/sdcard/zalmetra"; //location on the phone of the working directory or sdcard/a 
                                        //simulator has a valid /mnt/sdcard directory

        public static int _state = 0; //begin in START state
        private static final int START = 0;
        private static final int TOUR = 1;
        private static final int LAN = 2;
        private static final int WELCOME = 3;
        private static final int KBD = 4;
        private static final int VIDEO = 5;
}
