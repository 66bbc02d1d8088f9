/*
 * Three sets of ad design choices, each an enum whose static typeToString maps a constant to its
 * lowercase name and falls back to "default".
 */
package com.welvonor.android.data.util.ads;

public class AdsDesigns {

    public enum FinderDesigns {
        DEF,
        NATIVE;

        /**
         * NATIVE gives "native"; DEF and any other constant fall through to "default". A null
         * argument throws NullPointerException at the enum switch.
         */
        public static String typeToString(FinderDesigns f) {
            switch (f) {
                case NATIVE:
                    return "native";
                default:
                    return "default";
            }
        }
    }

    public enum AppOfDayDesigns {
        DEF,
        TIMER;

        /**
         * DEF and TIMER each have their own case, so the default branch is reached by no current
         * constant.
         */
        public static String typeToString(AppOfDayDesigns f) {
            switch (f) {
                case DEF:
                    return "default";
                case TIMER:
                    return "timer";
                default:
                    return "default";
            }
        }
    }

    public enum OnStartDesigns {
        DEF,
        BLACK,
        COLOR;

        /**
         * Maps each of the three constants to its own name; the default branch only covers
         * constants added later.
         */
        public static String typeToString(OnStartDesigns f) {
            switch (f) {
                case DEF:
                    return "default";
                case BLACK:
                    return "black";
                case COLOR:
                    return "color";
                default:
                    return "default";
            }
        }
    }
}
