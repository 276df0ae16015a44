package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.content.Intent;
import android.os.Bundle;

import com.shashank.sony.fancywalkthroughlib.FancyWalkthroughActivity;

import app.util.Utils;
import d.l.a.a.e_2;

import java.util.ArrayList;
import java.util.List;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class Intro_Activity extends FancyWalkthroughActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            e_2 card1 = new e_2("Go to website", "Type Url or Paste Video Url to search videos from that link.", R.drawable.img_intro1);
            e_2 card5 = new e_2("Play the video", "Play video of your url and app will automatically catch the download link.", R.drawable.img_intro2);
            e_2 card2 = new e_2("Download button", "Once the app found the video link download button color is changed.", R.drawable.img_intro3);
            e_2 card6 = new e_2("No Youtube", "Thanks for your support.", R.drawable.img_intro4);

            card1.h = R.color.cardback;
            // All four cards get the same background and the same a(800, 800, 0, 0, 0, 0) call, so
            // change them together.
            card1.a(800, 800, 0, 0, 0, 0);

            card5.h = R.color.cardback;
            card5.a(800, 800, 0, 0, 0, 0);

            card2.h = R.color.cardback;
            card2.a(800, 800, 0, 0, 0, 0);

            card6.h = R.color.cardback;
            card6.a(800, 800, 0, 0, 0, 0);

            // The list order sets the walkthrough order: card1, card5, card2, card6. This is not
            // the order of the numbers in the names.
            List<e_2> complete = new ArrayList<>();
            complete.add(card1);
            complete.add(card5);
            complete.add(card2);
            complete.add(card6);

            for (e_2 cardData : complete) {
                cardData.f = R.color.white;
                cardData.g = R.color.white;
            }
            a("Get Started");
            d(true);
            n(R.color.black);
            o(R.color.grey_600);
            m(R.color.white);
            a(complete);

        } catch (Exception e) {
            // If building the walkthrough throws, is_firsttime is stored as true and MainActivity
            // opens, so the user does not stay on a broken intro.
            Utils.putBoolean(this, "is_firsttime", true);
            Intent i = new Intent(Intro_Activity.this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    @Override
    public void J() {
        Utils.putBoolean(this, "is_firsttime", true);
        Intent i = new Intent(Intro_Activity.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }
}
