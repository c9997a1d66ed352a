/*
 * Enum that pairs each function with a numeric code and a string resource for its title. The codes
 * run 1 to 10 in declaration order, so each code is the ordinal plus one. Callers read them
 * through getFtype and getTitle.
 */
package com.module.app.core.entity;

import com.module.app.core.app.R;

public enum FunctionType {
    TYPE_CHILD_CAMERA(1, R.string.home_child_camera_title),
     TYPE_PAST_LIFE(2, R.string.home_past_life),
     TYPE_AGING_CAMERA(3, R.string.home_aging_camera_title),
     TYPE_SCHOOL_TIME(4, R.string.home_school_time),
     TYPE_COMIC_FACE(5, R.string.home_comic_face_title),
     TYPE_AGE_TEST(6, R.string.home_age_test_title),
     TYPE_EXOTIC(7, R.string.home_exotic),
     TYPE_FAMOUS_PAINTING(8, R.string.home_famous_painting),
     TYPE_CHANGE(9, R.string.main_change_background),
     TYPE_CHANGE_WALLPAPER(10, R.string.main_wall_paper);

    private int ftype;
    private int title;

    private FunctionType(int ftype,int title) {
        this.ftype = ftype;
        this.title = title;
    }

    public int getFtype() {
        return ftype;
    }

    public int getTitle() {
        return title;
    }
}
