// Stand-in for the walkthrough card (FancyWalkthroughCard): the texts, image, colours and image layout of one page.
package com.shashank.sony.fancywalkthroughlib;

public class FancyWalkthroughCard {
    public final String title;
    public final String description;
    public final int imageRes;
    /** Colour resources of the title, the description and the background; 0 keeps the default. */
    private int titleColor;
    private int descriptionColor;
    private int backgroundColor;
    /** Image width, height, margin top, left, right, bottom in pixels; null keeps the default. */
    public int[] iconLayout;

    public FancyWalkthroughCard(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getDescriptionColor() {
        return descriptionColor;
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setIconLayoutParams(int width, int height, int marginTop, int marginLeft, int marginRight, int marginBottom) {
        iconLayout = new int[] {width, height, marginTop, marginLeft, marginRight, marginBottom};
    }
}
