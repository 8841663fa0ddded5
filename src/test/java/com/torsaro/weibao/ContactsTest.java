/*
 * Robolectric tests of the contacts tab against a StubServer. start logs in, makes MainActivity's
 * private presenter jump to the tab through reflection, and waits until the top level's
 * departments show. Lists are laid out on a 1080 by 20000 px screen before being read or clicked,
 * so RecyclerView has created every row. Activities the tab starts are awaited and launched by
 * hand. One test closes the server midway, so serverClosed keeps stop from closing it twice.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.stubserver.StubServer;
import com.torsaro.weibao.ui.main.MainActivity;
import com.torsaro.weibao.ui.main.MainPresenter;
import com.torsaro.wxb.an.nb.contacts.ContactsFragment;
import com.torsaro.wxb.an.nb.contacts.R;
import com.torsaro.wxb.an.nb.contacts.activity.ContactDetailActivity;
import com.torsaro.wxb.an.nb.contacts.activity.ContactLiftListActivity;
import com.torsaro.wxb.an.nb.contacts.activity.ContactsSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

/** The company contacts, department by department down to an employee's detail and lifts, and the search. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private StubServer server;
    /**
     * Set only by a test that closes the server itself.
     */
    private boolean serverClosed;
    private FragmentActivity main;
    /**
     * The contacts fragment's root view; rv_list and rv_path are looked up from it where they are
     * used.
     */
    private View contacts;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        main = MainTabs.logInToMain(server);
        // No menu offers the tab: the main screen's presenter is asked for it, as jump("contacts") is.
        Field presenter = MainActivity.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        ((MainPresenter) presenter.get(main)).jump("contacts");
        assertTrue(Screens.await(() -> MainTabs.fragment(main, ContactsFragment.class) != null, 5_000));
        contacts = MainTabs.fragment(main, ContactsFragment.class).getView();
        // Waits up to 10 s for the first department row, so every test starts from a loaded top
        // level.
        assertTrue(Screens.await(() -> shown(contacts).contains("维保一部(2)"), 10_000));
    }

    @After
    public void stop() {
        if (!serverClosed) {
            server.close();
        }
    }

    /** What the view shows, laid out on a tall screen. */
    private static List<String> shown(View root) {
        // The 20000 px height lets a long list lay out all its rows, since RecyclerView creates
        // only the rows that fit.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20_000);
        return Screens.texts(root);
    }

    /** Clicks the row of this list that shows this text. */
    private static void click(RecyclerView list, String text) {
        // Laid out first so the rows exist. A row matches when one of its texts equals the given
        // text, and only the first match is clicked.
        shown(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // The error lists what the list showed instead.
        throw new AssertionError("no row " + text + " in " + Screens.texts(list));
    }

    private static Activity open(Class<?> screen) throws Exception {
        Intent next = Screens.awaitStartedActivity(5_000);
        // A missing start fails here with a clear message rather than with a NullPointerException
        // on getComponent.
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Screens.launch(next);
    }

    @Test
    public void departmentsLeadToAnEmployeesDetailAndLifts() throws Exception {
        List<String> top = shown(contacts);
        assertTrue(top.toString(), top.containsAll(List.of("杭州安达电梯维保有限公司", "维保二部(1)", "综合办公室(1)", "陈立")));
        // Department rows show their name with a count in brackets; clicking one opens that level
        // in the same list.
        click(contacts.findViewById(R.id.rv_list), "维保一部(2)");
        assertTrue(Screens.await(() -> shown(contacts).containsAll(List.of("翠苑班组(1)", "李工")), 10_000));
        click(contacts.findViewById(R.id.rv_list), "翠苑班组(1)");
        assertTrue(Screens.await(() -> shown(contacts).contains("张工"), 10_000));
        click(contacts.findViewById(R.id.rv_list), "张工");

        Activity detail = open(ContactDetailActivity.class);
        List<String> texts = shown(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("张工", "13800000001", "翠苑班组", "维保组长", "5台")));
        // From the detail screen, the lift-management entry opens that employee's lift list.
        detail.findViewById(R.id.cl_lift_manage).performClick();
        Activity lifts = open(ContactLiftListActivity.class);
        assertTrue(Screens.await(() -> shown(lifts.getWindow().getDecorView()).containsAll(List.of("翠苑一区维保项目(3)", "文华大厦维保项目(2)")), 10_000));
    }

    @Test
    public void thePathLeadsBackUpAndVisitedLevelsNeedNoSecondCall() throws Exception {
        click(contacts.findViewById(R.id.rv_list), "维保一部(2)");
        assertTrue(Screens.await(() -> shown(contacts).contains("翠苑班组(1)"), 10_000));
        RecyclerView path = contacts.findViewById(R.id.rv_path);
        shown(contacts);
        // After one drill-down the path holds two entries: the top level and the opened
        // department.
        assertEquals(2, path.getAdapter().getItemCount());

        server.close(); // from here on, only the cache can answer
        serverClosed = true;
        // Going up through the path shows the top level again and shortens the path to one entry.
        click(path, "杭州安达电梯维保有限公司");
        List<String> top = shown(contacts);
        assertTrue(top.toString(), top.containsAll(List.of("维保一部(2)", "陈立")));
        assertEquals(1, path.getAdapter().getItemCount());
        // Opening the same department again shows its rows with no server and brings the path back
        // to two entries.
        click(contacts.findViewById(R.id.rv_list), "维保一部(2)");
        assertTrue(shown(contacts).contains("李工"));
        assertEquals(2, path.getAdapter().getItemCount());
    }

    @Test
    public void searchFindsAnEmployeeByMobileAndShowsEmptyForNoMatch() throws Exception {
        contacts.findViewById(R.id.fl_search).performClick();
        Activity search = open(ContactsSearchActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        View empty = search.findViewById(R.id.ll_empty);
        // The screen first searches with the blank box, which finds no one; its answer is awaited
        // so that it can't land after the search below.
        assertTrue(Screens.await(() -> empty.getVisibility() == View.VISIBLE, 10_000));

        // A mobile number as the keyword finds the employee with that number.
        keyword.setText("13800000003");
        search.findViewById(R.id.tv_search_button).performClick();
        assertTrue(Screens.await(() -> shown(search.findViewById(R.id.rv_list)).contains("王工"), 10_000));
        assertEquals(View.GONE, empty.getVisibility());

        // A keyword that matches no one empties the list and brings the empty view back.
        keyword.setText("赵六");
        search.findViewById(R.id.tv_search_button).performClick();
        RecyclerView list = search.findViewById(R.id.rv_list);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 0, 10_000));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
