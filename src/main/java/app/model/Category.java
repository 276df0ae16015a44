package app.model;

import java.util.ArrayList;

/**
 * A catalogue category; only its name is kept.
 */
public class Category {
    /** Filled by ViralCategoryFragment's loader. */
    public static ArrayList<Category> items = new ArrayList<>();
    /** Filled by VideoListFragment's loader. */
    public static ArrayList<Category> categories = new ArrayList<>();

    public String name;
}
