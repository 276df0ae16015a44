// Stand-in for the walkthrough card: the texts, image, colours and image layout of one page.
package d.l.a.a;

public class e_2 {
    public final String title;
    public final String description;
    public final int imageRes;
    /** Colour resources: f title, g description, h background; 0 keeps the default. */
    public int f;
    public int g;
    public int h;
    /** Image width, height, margin top, left, right, bottom in pixels; null keeps the default. */
    public int[] iconLayout;

    public e_2(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }

    public void a(int width, int height, int marginTop, int marginLeft, int marginRight, int marginBottom) {
        iconLayout = new int[] {width, height, marginTop, marginLeft, marginRight, marginBottom};
    }
}
