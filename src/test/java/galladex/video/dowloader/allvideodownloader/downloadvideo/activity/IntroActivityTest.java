/*
 * Walks Intro_Activity through its four walkthrough pages by pressing the Next button. On each
 * page it checks the card's image, texts and colours, and the row of page dots, reading them from
 * fixed child positions in the layout. The root holds the card at 0 and the bottom bar at 1; in
 * the bar the dots are at 1 and the button at 2. The same card views are re-read on every page, so
 * each page's content replaces the previous one in place. The last press stores the first-run
 * flag, opens MainActivity and finishes the intro.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    @Test
    public void walkthroughShowsFourCardsThenStoresTheFirstRunAndOpensTheBrowser() {
        Intro_Activity intro = Robolectric.buildActivity(Intro_Activity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) intro.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup card = (ViewGroup) root.getChildAt(0), bar = (ViewGroup) root.getChildAt(1);
        ViewGroup dots = (ViewGroup) bar.getChildAt(1);
        Button next = (Button) bar.getChildAt(2);
        String[][] texts = {{"Go to website", "Type Url or Paste Video Url to search videos from that link."},
                {"Play the video", "Play video of your url and app will automatically catch the download link."},
                {"Download button", "Once the app found the video link download button color is changed."},
                {"No Youtube", "Thanks for your support."}};
        int[] images = {R.drawable.img_intro1, R.drawable.img_intro2, R.drawable.img_intro3, R.drawable.img_intro4};
        int white = intro.getColor(R.color.white);
        assertEquals(intro.getColor(R.color.black), ((ColorDrawable) root.getBackground()).getColor());
        // On page i the dot at i is white and the dot after it is grey. The index wraps, so on the
        // last page (i = 3) dot 0 is the grey one.
        for (int i = 0; i < 4; i++) {
            TextView title = (TextView) card.getChildAt(1), text = (TextView) card.getChildAt(2);
            ImageView image = (ImageView) card.getChildAt(0);
            assertEquals(texts[i][0], title.getText().toString());
            assertEquals(texts[i][1], text.getText().toString());
            assertEquals(white, title.getCurrentTextColor());
            assertEquals(white, text.getCurrentTextColor());
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(800, image.getLayoutParams().width);
            assertEquals(intro.getColor(R.color.cardback), ((ColorDrawable) card.getBackground()).getColor());
            assertEquals(4, dots.getChildCount());
            assertEquals(white, ((TextView) dots.getChildAt(i)).getCurrentTextColor());
            assertEquals(intro.getColor(R.color.grey_600), ((TextView) dots.getChildAt((i + 1) % 4)).getCurrentTextColor());
            // The button reads Next on the first three pages and Get Started on the fourth, whose
            // click ends the walkthrough.
            assertEquals(i < 3 ? "Next" : "Get Started", next.getText().toString());
            next.performClick();
        }
        assertTrue(PreferenceManager.getDefaultSharedPreferences(intro).getBoolean("is_firsttime", false));
        Intent main = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
