package com.google.accompanist.pager.indicators;

public final class R {
    private R() {
    }

    public static final class id_2 {
        private id_2() {
        }

        public static final int accessibility_custom_action_0 = 2131296318;
        public static final int accessibility_custom_action_1 = 2131296319;
        public static final int accessibility_custom_action_10 = 2131296320;
        public static final int accessibility_custom_action_11 = 2131296321;
        public static final int accessibility_custom_action_12 = 2131296322;
        public static final int accessibility_custom_action_13 = 2131296323;
        public static final int accessibility_custom_action_14 = 2131296324;
        public static final int accessibility_custom_action_15 = 2131296325;
        public static final int accessibility_custom_action_16 = 2131296326;
        public static final int accessibility_custom_action_17 = 2131296327;
        public static final int accessibility_custom_action_18 = 2131296328;
        public static final int accessibility_custom_action_19 = 2131296329;
        public static final int accessibility_custom_action_2 = 2131296330;
        public static final int accessibility_custom_action_20 = 2131296331;
        public static final int accessibility_custom_action_21 = 2131296332;
        public static final int accessibility_custom_action_22 = 2131296333;
        public static final int accessibility_custom_action_23 = 2131296334;
        public static final int accessibility_custom_action_24 = 2131296335;
        public static final int accessibility_custom_action_25 = 2131296336;
        public static final int accessibility_custom_action_26 = 2131296337;
        public static final int accessibility_custom_action_27 = 2131296338;
        public static final int accessibility_custom_action_28 = 2131296339;
        public static final int accessibility_custom_action_29 = 2131296340;
        public static final int accessibility_custom_action_3 = 2131296341;
        public static final int accessibility_custom_action_30 = 2131296342;
        public static final int accessibility_custom_action_31 = 2131296343;
        public static final int accessibility_custom_action_4 = 2131296344;
        public static final int accessibility_custom_action_5 = 2131296345;
        public static final int accessibility_custom_action_6 = 2131296346;
        public static final int accessibility_custom_action_7 = 2131296347;
        public static final int accessibility_custom_action_8 = 2131296348;
        public static final int accessibility_custom_action_9 = 2131296349;
        public static final int androidx_compose_ui_view_composition_context = 2131296393;
        public static final int compose_view_saveable_id_tag = 2131296596;
        public static final int hide_in_inspector_tag = 2131296898;
        public static final int inspection_slot_table_set = 2131296954;
        public static final int wrapped_composition_tag = 2131299656;
    }

    public static final class string {
        private string() {
        }

        public static final int close_drawer = 2131820662;
        public static final int close_sheet = 2131820663;
        public static final int default_error_message = 2131820674;
        public static final int in_progress = 2131820738;
        public static final int indeterminate = 2131820739;
        public static final int navigation_menu = 2131820879;
        public static final int not_selected = 2131820902;
        public static final int off = 2131820904;
        public static final int on = 2131820907;
        public static final int selected = 2131821061;
        public static final int tab = 2131821073;
        public static final int template_percent = 2131821124;
    }

    public static final class style {
        private style() {
        }

        public static final int DialogWindowTheme = 2131886391;
    }
}
