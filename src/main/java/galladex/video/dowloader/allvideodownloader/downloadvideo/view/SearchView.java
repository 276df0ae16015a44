/*
 * An autocomplete field that fills itself with the current browser tab's address on a short tap,
 * before it takes focus. ACTION_DOWN records when the press started, ACTION_CANCEL clears the
 * press, and ACTION_UP compares the press duration with the long-press timeout. The fill happens
 * only after a listener is set through setOnPreFocusListener. Every event is then passed on to the
 * superclass, so normal editing and focus handling still apply.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.view;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.utils.UrlTypeChecker;
import app.view.BrowserTab;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class SearchView extends AppCompatAutoCompleteTextView {

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs, android.support.v7.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    public SearchView(Context context, AttributeSet attrs, int defaultSyle) {
        super(context, attrs, defaultSyle);
    }

    /**
     * On a tap the listener is cast to BrowserActivity.SearchFocusHandler, so any other
     * implementation throws ClassCastException.
     */
    public OnPreFocusListener preFocusListener;
    public boolean pressed;
    public long pressStartTime;

    @Override public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                pressStartTime = System.currentTimeMillis();
                pressed = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: break;
            case MotionEvent.ACTION_CANCEL: {
                pressed = false;
                break;
            }
            case MotionEvent.ACTION_UP: {
                boolean longClick = false;
                // For example, with a 500 ms timeout, a 600 ms hold counts as a long click and
                // skips the fill, while a 200 ms tap does not.
                long pressDuration = System.currentTimeMillis() - pressStartTime;
                if (pressDuration >= ViewConfiguration.getLongPressTimeout()) {
                    longClick = true;
                }
                if (pressed && !longClick) {
                    if (preFocusListener != null) {
                        // Put the current tab's address into the search field before it gains focus
                        BrowserActivity activity = ((BrowserActivity.SearchFocusHandler) preFocusListener).activity;
                        BrowserTab currentTab = BrowserActivity.getTabsManager(activity).getCurrentTab();
                        if (currentTab != null) {
                            String url = currentTab.getUrl();
                            // The text is replaced only while the field lacks focus, so tapping an
                            // already focused field never overwrites what is being typed. An empty
                            // URL leaves the text unchanged.
                            if (!UrlTypeChecker.isEmpty(url) && !BrowserActivity.getSearchView(activity).hasFocus()) {
                                BrowserActivity.getSearchView(activity).setText(url);
                            }
                        }
                    }
                }
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnPreFocusListener(OnPreFocusListener listener) {
        preFocusListener = listener;
    }

    public interface OnPreFocusListener {}
}
