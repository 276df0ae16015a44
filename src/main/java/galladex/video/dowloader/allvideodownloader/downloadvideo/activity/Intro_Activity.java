/*
 * Shows a four-page onboarding walkthrough. When the finish button is pressed, it stores
 * is_firsttime as true and opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP. Every page gets the
 * same background, icon size and white title and description text. The walkthrough itself has a
 * black background, navigation controls, and grey and white page indicators. If building the pages
 * throws, the same flag is stored and MainActivity is opened at once.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.content.Intent;
import android.os.Bundle;

import com.shashank.sony.fancywalkthroughlib.FancyWalkthroughActivity;
import com.shashank.sony.fancywalkthroughlib.FancyWalkthroughCard;

import app.util.Utils;

import java.util.ArrayList;
import java.util.List;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class Intro_Activity extends FancyWalkthroughActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            FancyWalkthroughCard card1 = new FancyWalkthroughCard("Go to website", "Type Url or Paste Video Url to search videos from that link.", R.drawable.img_intro1);
            FancyWalkthroughCard card5 = new FancyWalkthroughCard("Play the video", "Play video of your url and app will automatically catch the download link.", R.drawable.img_intro2);
            FancyWalkthroughCard card2 = new FancyWalkthroughCard("Download button", "Once the app found the video link download button color is changed.", R.drawable.img_intro3);
            FancyWalkthroughCard card6 = new FancyWalkthroughCard("No Youtube", "Thanks for your support.", R.drawable.img_intro4);

            card1.setBackgroundColor(R.color.cardback);
            // All four cards get the same background and the same icon layout (800 by 800), so
            // change them together.
            card1.setIconLayoutParams(800, 800, 0, 0, 0, 0);

            card5.setBackgroundColor(R.color.cardback);
            card5.setIconLayoutParams(800, 800, 0, 0, 0, 0);

            card2.setBackgroundColor(R.color.cardback);
            card2.setIconLayoutParams(800, 800, 0, 0, 0, 0);

            card6.setBackgroundColor(R.color.cardback);
            card6.setIconLayoutParams(800, 800, 0, 0, 0, 0);

            // Pages appear in list order, so card5 is the second page and card2 the third,
            // whatever the variable numbers suggest.
            List<FancyWalkthroughCard> complete = new ArrayList<>();
            complete.add(card1);
            complete.add(card5);
            complete.add(card2);
            complete.add(card6);

            for (FancyWalkthroughCard cardData : complete) {
                // These calls take color resource ids, as setBackgroundColor above does.
                cardData.setTitleColor(R.color.white);
                cardData.setDescriptionColor(R.color.white);
            }
            setFinishButtonTitle("Get Started");
            showNavigationControls(true);
            setColorBackground(R.color.black);
            setInactiveIndicatorColor(R.color.grey_600);
            setActiveIndicatorColor(R.color.white);
            setOnboardPages(complete);

        } catch (Exception e) {
            // Unlike onFinishButtonPressed, this path does not call finish().
            Utils.putBoolean(this, "is_firsttime", true);
            Intent i = new Intent(Intro_Activity.this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    @Override
    public void onFinishButtonPressed() {
        // Stored before MainActivity starts, so the flag is already set when it runs.
        Utils.putBoolean(this, "is_firsttime", true);
        Intent i = new Intent(Intro_Activity.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // Finishing removes the walkthrough, so Back from MainActivity cannot return to it.
        finish();
    }
}
