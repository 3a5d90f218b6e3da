package com.norlatix.common;

/**
 * Resource IDs for property animators, kept apart from the view animations in R$anim. A lookup has
 * to go through the class of the right resource type.
 */
public final class R$animator {
    /**
     * These six IDs run one after another in name order, from 2131034112 to 2131034117.
     */
    public static final int mibi_fragment_popup_down_exit = 2131034112;
    public static final int mibi_fragment_popup_up_enter = 2131034113;
    public static final int mibi_fragment_slide_left_enter = 2131034114;
    public static final int mibi_fragment_slide_left_exit = 2131034115;
    public static final int mibi_fragment_slide_right_enter = 2131034116;
    public static final int mibi_fragment_slide_right_exit = 2131034117;
}
