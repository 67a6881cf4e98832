/*
 * Checks the two league detail screens against the backend: reaching them from MainActivity's
 * menu, their title and first rows, rows with an empty picture URL, rebinding a recycled row, and
 * the offline case. openSecondLeague drives the main screen to a chosen menu's leagues list and
 * builds the activity that tapping its second row starts. rowsOf waits until a list has laid out a
 * given number of rows.
 */
package com.obdevo.livematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LeaguesTest extends BackendTest {

    /** Picks the menu item, taps the second league and starts the screen that the tap opens. */
    private <T extends Activity> T openSecondLeague(int menuItem, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView leagues = main.findViewById(R.id.list);
        // Waits for today's matches first, so that their late callback cannot replace the leagues
        // list after the menu choice.
        waitUntil(() -> leagues.getAdapter() != null);
        shadowOf(main).clickMenuItem(menuItem);
        // The dep_name view tells a league row from a match row, so the tap lands on the leagues
        // list and not on a leftover match row.
        waitUntil(() -> row(leagues, 1) != null && row(leagues, 1).findViewById(R.id.dep_name) != null);
        row(leagues, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Standings must open StandingDetailsActivity and scorers SoccerStandingsDetailsActivity;
        // the same intent is reused so the built screen gets the row's extras.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView rowsOf(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.list);
        // Waiting for the last row ensures the whole list is laid out before the count is checked.
        waitUntil(() -> row(list, count - 1) != null);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void standingsShowTheTappedLeaguesTable() {
        Activity screen = openSecondLeague(R.id.menu_standings, StandingDetailsActivity.class);

        // The title and row values are those of the second league in the stubs/data files, since
        // served is empty here.
        assertEquals("الدوري الإنجليزي", screen.getTitle().toString());
        View first = row(rowsOf(screen, 3), 0);
        assertEquals("مانشستر سيتي", text(first, R.id.team_name));
        assertEquals("38", text(first, R.id.points));
        assertEquals("24", text(first, R.id.goals_diff));
    }

    @Test
    public void topScorersShowTheTappedLeaguesPlayers() {
        Activity screen = openSecondLeague(R.id.menu_scorers, SoccerStandingsDetailsActivity.class);

        assertEquals("الدوري الإنجليزي", screen.getTitle().toString());
        View first = row(rowsOf(screen, 3), 0);
        assertEquals("إيرلينغ هالاند", text(first, R.id.player_name));
        assertEquals("17", text(first, R.id.goals));
    }

    @Test
    public void rowsWithAnEmptyLogoShowTheirTextsAndLoadNoImage() {
        served.put("standings/9.json", "[{\"color\":\"#FFFFFF\",\"classement\":\"1\",\"team_name\":\"x\",\"play\":\"1\","
                + "\"win\":\"1\",\"draw\":\"0\",\"lose\":\"0\",\"dep_for\":\"2\",\"against\":\"0\",\"goals_diff\":\"2\","
                + "\"points\":\"3\",\"team_logo\":\"\"}]");
        served.put("scorers/9.json", "[{\"classement\":\"1\",\"color\":\"#FFFFFF\",\"team_name\":\"x\",\"name\":\"y\","
                + "\"goals\":\"5\",\"scored_penalty\":\"1\",\"missed_penalty\":\"0\",\"player_image\":\"\"}]");
        // Cast to CharSequence to put the extras the same way the leagues adapters do.
        Intent league = new Intent().putExtra("dep_id", (CharSequence) "9").putExtra("dep_name", (CharSequence) "z");

        View team = row(rowsOf(Robolectric.buildActivity(StandingDetailsActivity.class, league).setup().get(), 1), 0);
        View player = row(rowsOf(Robolectric.buildActivity(SoccerStandingsDetailsActivity.class, league).setup().get(), 1), 0);

        assertEquals("3", text(team, R.id.points));
        assertNull(((ImageView) team.findViewById(R.id.team_logo)).getDrawable());
        assertEquals("y", text(player, R.id.player_name));
        assertNull(((ImageView) player.findViewById(R.id.player_image)).getDrawable());
        // Exactly two requests, the two JSON files, show that an empty picture URL starts no image
        // download.
        assertEquals(2, requests.size());
    }

    /** Binds the first row's holder to the second position, as scrolling recycles a row. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ImageView recycleFirstRow(RecyclerView list, int image) {
        ImageView picture = row(list, 0).findViewById(image);
        // The first row's picture must have loaded, so that the rebind has a drawable to drop.
        waitUntil(() -> picture.getDrawable() != null);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(list.findViewHolderForAdapterPosition(0), 1);
        return picture;
    }

    @Test
    public void aRecycledRowBoundToAnEmptyLogoDropsThePreviousOne() {
        String team = "{\"color\":\"#FFFFFF\",\"team_name\":\"%s\",\"team_logo\":\"%s\"}";
        String player = "{\"color\":\"#FFFFFF\",\"name\":\"%s\",\"player_image\":\"%s\"}";
        String logo = "http://localhost:8080/img/white.png";
        // Entry x has a picture and entry w an empty logo, so rebinding row 0's holder to position
        // 1 must clear the old image.
        served.put("standings/9.json", "[" + String.format(team, "x", logo) + "," + String.format(team, "w", "") + "]");
        served.put("scorers/9.json", "[" + String.format(player, "y", logo) + "," + String.format(player, "v", "") + "]");
        Intent league = new Intent().putExtra("dep_id", (CharSequence) "9").putExtra("dep_name", (CharSequence) "z");

        RecyclerView teams = rowsOf(Robolectric.buildActivity(StandingDetailsActivity.class, league).setup().get(), 2);
        RecyclerView players = rowsOf(Robolectric.buildActivity(SoccerStandingsDetailsActivity.class, league).setup().get(), 2);
        ImageView teamLogo = recycleFirstRow(teams, R.id.team_logo);
        ImageView playerImage = recycleFirstRow(players, R.id.player_image);
        // One looper pass lets any posted image work run before the drawables are checked.
        waitUntil(() -> true);

        assertEquals("w", text(row(teams, 0), R.id.team_name));
        assertNull(teamLogo.getDrawable());
        assertEquals("v", text(row(players, 0), R.id.player_name));
        assertNull(playerImage.getDrawable());
    }

    @Test
    public void offlineLeagueScreensShowTheToastAndRequestNothing() {
        offline();
        Intent league = new Intent().putExtra("dep_id", (CharSequence) "1").putExtra("dep_name", (CharSequence) "z");
        // Each screen's show() meets the offline check once, hence two toasts and not one request.
        Robolectric.buildActivity(StandingDetailsActivity.class, league).setup();
        Robolectric.buildActivity(SoccerStandingsDetailsActivity.class, league).setup();
        waitUntil(() -> true);

        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("لا يوجد اتصال بالإنترنت", ShadowToast.getTextOfLatestToast());
        assertTrue(requests.isEmpty());
    }
}
