/*
 * Serializable holder of a size and an initially empty list of file paths.
 */
package com.module.app.core.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllClearBean implements Serializable {
    public long size;

    public List<String> filePath=new ArrayList<>();
}
