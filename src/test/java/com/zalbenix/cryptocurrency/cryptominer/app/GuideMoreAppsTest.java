package com.zalbenix.cryptocurrency.cryptominer.app;

import static com.zalbenix.cryptocurrency.cryptominer.app.AppRunner.tap;
import static com.zalbenix.cryptocurrency.cryptominer.app.IntroScreensTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import app.ui.AppListAdapter;
import configserver.ConfigServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The crypto guide (guide, lists, details) from Start2 and the more-apps grid from Start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GuideMoreAppsTest {
    /**
     * Per the assertions below, this config's CustomadsData fills the first grid with six entries
     * and the second with three.
     */
    private static final Path NINE_APPS = Path.of("stubs/configserver/config-moreapps9.json");
    private ConfigServer server;

    /**
     * Every test calls this first, so the field is set by the time stop runs.
     */
    private Activity open(Path config, Map<String, ?> changes) throws Exception {
        server = AppRunner.server(config, changes);
        // This static survives between tests in the same JVM, so it is cleared before each launch.
        AGC_ActivityNext.instance = null;
        // launchOnce swallows the splash's second routing pass, so the next started intent comes
        // from a tap.
        return AppRunner.launchOnce();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The one-second idle lets posted work run before checking that the screen closed.
     */
    private static void backCloses(Activity screen) {
        screen.onBackPressed();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void guideListRowOpensItsDetail() throws Exception {
        // With the start screen off, the launch routes to Start2, which holds the guide button.
        open(AppRunner.BASE_CONFIG, Map.of("StartScreenOnOff", false));
        Activity guide = tap(R.id.agc_ivGuide);
        Activity list = tap(R.id.agc_txt_one);
        // Lets the list lay out its rows, so getChildAt(0) finds a view to click.
        idle();
        ((RecyclerView) list.findViewById(R.id.agc_rvGuide)).getChildAt(0).performClick();
        Activity detail = AppRunner.next(3000);
        assertEquals(list.getString(R.string.guide19), text(detail, R.id.agc_tvTitle));
        assertEquals(list.getString(R.string.guide_desc19), text(detail, R.id.agc_tvDesc));
        backCloses(detail);
        backCloses(list);
        // The guide screen is closed with its own back arrow, not with onBackPressed.
        guide.findViewById(R.id.agc_ivBack).performClick();
        idle();
        assertTrue(guide.isFinishing());
    }

    /** The list's title, then a '.' per guide row and an 'A' per ad row; checks the first ad row holds the ad. */
    private static String rows(Activity screen) {
        // A row with view type 1 counts as an ad row; any other type counts as a guide row.
        AGC_ActivityGuideList list = (AGC_ActivityGuideList) screen;
        idle();
        StringBuilder rows = new StringBuilder(list.titleView.getText() + ":");
        RecyclerView.Adapter<?> adapter = list.guideRecycler.getAdapter();
        int firstAd = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            rows.append(adapter.getItemViewType(i) == 1 ? 'A' : '.');
            // Keeps the first type-1 position: for "..A...A.." firstAd becomes 2 and stays 2.
            firstAd = firstAd < 0 && adapter.getItemViewType(i) == 1 ? i : firstAd;
        }
        // Checks that the ad holder at that position got a view added into its container.
        ViewGroup ad = ((AppListAdapter.AdViewHolder) list.guideRecycler.findViewHolderForAdapterPosition(firstAd)).adView;
        assertTrue(ad.getChildCount() > 0);
        return rows.toString();
    }

    @Test
    public void guideButtonsOpenTheirListsWithAdRowsAndGuide26() throws Exception {
        open(AppRunner.BASE_CONFIG, Map.of("StartScreenOnOff", false));
        Activity guide = tap(R.id.agc_ivGuide);
        assertEquals("Bitcoin Fundamentals:..A...A..", rows(tap(R.id.agc_txt_one)));
        // tap clicks on AppRunner.current, which tap just moved to the list, so it is pointed back
        // at the guide.
        AppRunner.current = guide;
        assertEquals("Crypto Guide:...A...A...A...A.", rows(tap(R.id.agc_txt_two)));
        AppRunner.current = guide;
        assertEquals(guide.getString(R.string.guide26), text(tap(R.id.agc_txt_three), R.id.agc_tvTitle));
        // An intent with no extras makes the list fall back to its Bitcoin Mining content;
        // visible() gives it a layout pass.
        Intent none = new Intent(RuntimeEnvironment.getApplication(), AGC_ActivityGuideList.class);
        assertEquals("Bitcoin Mining:..A..A.", rows(Robolectric.buildActivity(AGC_ActivityGuideList.class, none).setup().visible().get()));
    }

    private static String names(RecyclerView grid) {
        StringBuilder names = new StringBuilder();
        // Only attached children are read, that is, the tiles the grid has laid out.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.append(((TextView) grid.getChildAt(i).findViewById(R.id.agc_tvAppName)).getText()).append(';');
        }
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        return names.toString();
    }

    @Test
    public void moreAppsShowsTheConfigAppsAndOpensATappedOne() throws Exception {
        // With the base config unchanged, the launch lands on Start, where the more-apps entry
        // sits.
        open(AppRunner.BASE_CONFIG, Map.of());
        Activity more = tap(R.id.agc_llMore);
        idle();
        RecyclerView grid = more.findViewById(R.id.agc_rvMoreApps1);
        assertEquals("Coin Tracker;Wallet Notes;Price Alerts;Block Explorer;", names(grid));
        // Four entries fit in the first grid, so the section holding the second grid is hidden.
        assertEquals(View.GONE, more.findViewById(R.id.agc_llMore).getVisibility());
        grid.getChildAt(3).performClick();
        // The tile opens a link outside the app, so its intent is read from the started-activity
        // queue instead of being followed.
        assertEquals("https://example.com/apps/4", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        backCloses(more);
    }

    @Test
    public void moreAppsPutsEntriesPastSixInTheSecondGrid() throws Exception {
        open(NINE_APPS, Map.of());
        Activity more = tap(R.id.agc_llMore);
        idle();
        assertEquals(6, ((RecyclerView) more.findViewById(R.id.agc_rvMoreApps1)).getChildCount());
        assertEquals("Token Swap;Chart Watch;Ledger Book;", names(more.findViewById(R.id.agc_rvMoreApps2)));
        assertEquals(View.VISIBLE, more.findViewById(R.id.agc_llMore).getVisibility());
        JsonArray six = JsonParser.parseString(Files.readString(NINE_APPS)).getAsJsonObject().getAsJsonArray("CustomadsData");
        // Each removal shifts the later entries down, so three removals at index 6 drop entries 7,
        // 8 and 9 and leave six.
        six.remove(6);
        six.remove(6);
        six.remove(6);
        AppRunner.setConfig("CustomadsData", six);
        // Built directly, the screen reads the stored config that setConfig just changed, not the
        // server.
        more = Robolectric.buildActivity(AGC_ActivityMoreApps.class).setup().visible().get();
        idle();
        assertEquals(6, ((RecyclerView) more.findViewById(R.id.agc_rvMoreApps1)).getChildCount());
        // Exactly six entries leave nothing for the second grid, so its section is hidden.
        assertEquals(View.GONE, more.findViewById(R.id.agc_llMore).getVisibility());
    }
}
