package com.peltaza.libs.wave;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int waveBackgroudColor = 2130970072;
        public static final int waveMax = 2130970074;
        public static final int waveProgress = 2130970078;
        public static final int waveProgressColor = 2130970079;
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131099714;
        public static final int light_black = 2131099958;
        public static final int light_blue = 2131099959;
        public static final int light_green = 2131099960;
        public static final int light_red = 2131099961;
        public static final int white = 2131100679;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int wave_love = 2131233383;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] WaveView = new int[]{
                2130970072,
                2130970074,
                2130970078,
                2130970079
        };
        public static final int WaveView_waveBackgroudColor = 0;
        public static final int WaveView_waveMax = 1;
        public static final int WaveView_waveProgress = 2;
        public static final int WaveView_waveProgressColor = 3;
    }

}
