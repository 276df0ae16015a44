// Stand-in for the walkthrough library's activity: shows its cards one at a time with back/next controls and page dots; the finish button calls onFinishButtonPressed().
package com.shashank.sony.fancywalkthroughlib;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class FancyWalkthroughActivity extends AppCompatActivity {
    private final List<FancyWalkthroughCard> cards = new ArrayList<>();
    private LinearLayout root;
    private LinearLayout card;
    private LinearLayout dots;
    private ImageView image;
    private TextView title;
    private TextView description;
    private Button previous;
    private Button next;
    private String finishTitle = "Finish";
    private boolean controls = true;
    private int background;
    private int activeColor;
    private int inactiveColor;
    private int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds one plain card with back/next buttons, whereas the library's activity pages
        // through its cards in a swipeable ViewPager, which this stub does not imitate.
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        image = new ImageView(this);
        title = new TextView(this);
        title.setTextSize(24);
        title.setGravity(Gravity.CENTER);
        description = new TextView(this);
        description.setTextSize(16);
        description.setGravity(Gravity.CENTER);
        description.setPadding(32, 16, 32, 16);
        card.addView(image);
        card.addView(title);
        card.addView(description);
        previous = new Button(this);
        previous.setText("Back");
        previous.setOnClickListener(v -> showPage(page - 1));
        next = new Button(this);
        next.setOnClickListener(v -> {
            if (page < cards.size() - 1) showPage(page + 1); else onFinishButtonPressed();
        });
        dots = new LinearLayout(this);
        dots.setGravity(Gravity.CENTER);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(previous);
        bar.addView(dots, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(next);
        root.addView(card, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);
        showPage(0);
    }

    /** Text of the button that ends the walkthrough on the last card. */
    public void setFinishButtonTitle(String finishButtonTitle) {
        finishTitle = finishButtonTitle;
        showPage(page);
    }

    /** Shows or hides the back/next controls. */
    public void showNavigationControls(boolean show) {
        controls = show;
        showPage(page);
    }

    /** Screen background colour resource. */
    public void setColorBackground(int colorRes) {
        background = colorRes;
        showPage(page);
    }

    /** Colour resource of the dots of the other cards. */
    public void setInactiveIndicatorColor(int colorRes) {
        inactiveColor = colorRes;
        showPage(page);
    }

    /** Colour resource of the current card's dot. */
    public void setActiveIndicatorColor(int colorRes) {
        activeColor = colorRes;
        showPage(page);
    }

    /** The cards, in the order they are shown; starts again at the first. */
    public void setOnboardPages(List<FancyWalkthroughCard> pages) {
        cards.clear();
        cards.addAll(pages);
        showPage(0);
    }

    /** Called when the finish button on the last card is pressed. */
    public abstract void onFinishButtonPressed();

    private void showPage(int p) {
        if (root == null) return;
        page = Math.max(0, Math.min(p, cards.size() - 1));
        boolean last = page >= cards.size() - 1;
        if (background != 0) root.setBackgroundColor(getColor(background));
        previous.setVisibility(controls && page > 0 ? View.VISIBLE : View.INVISIBLE);
        next.setVisibility(controls || last ? View.VISIBLE : View.INVISIBLE);
        next.setText(last ? finishTitle : "Next");
        dots.removeAllViews();
        for (int i = 0; i < cards.size(); i++) {
            TextView dot = new TextView(this);
            dot.setText("\u25CF");
            dot.setPadding(8, 0, 8, 0);
            int color = i == page ? activeColor : inactiveColor;
            if (color != 0) dot.setTextColor(getColor(color));
            dots.addView(dot);
        }
        if (cards.isEmpty()) return;
        FancyWalkthroughCard c = cards.get(page);
        title.setText(c.title);
        description.setText(c.description);
        image.setImageResource(c.imageRes);
        card.setBackgroundColor(c.getBackgroundColor() != 0 ? getColor(c.getBackgroundColor()) : 0);
        if (c.getTitleColor() != 0) title.setTextColor(getColor(c.getTitleColor()));
        if (c.getDescriptionColor() != 0) description.setTextColor(getColor(c.getDescriptionColor()));
        int[] l = c.iconLayout;
        LinearLayout.LayoutParams lp = l == null
                ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                : new LinearLayout.LayoutParams(l[0], l[1]);
        if (l != null) lp.setMargins(l[3], l[2], l[4], l[5]);
        image.setLayoutParams(lp);
    }
}
