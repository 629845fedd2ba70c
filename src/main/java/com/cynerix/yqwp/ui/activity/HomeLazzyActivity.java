/*
 * Hosts the post-login screen: it keeps up to six page fragments in one container and shows one at
 * a time. Each page is created on first use, added under the tag "page" plus its index, and only
 * hidden or shown afterwards. showPage is the single path for switching pages, reached from tab
 * clicks, from ToHomePage events and from the cached page_open value checked on each resume. The
 * current field and the pages array are the state those callers share.
 */
package com.cynerix.yqwp.ui.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.ToHomePage;
import com.cynerix.yqwp.fragement.FragmentCardTonggaoDating;
import com.cynerix.yqwp.fragement.HomeMerchantsFragment;
import com.cynerix.yqwp.fragement.HomeMyPersonFragment;
import com.cynerix.yqwp.fragement.HomeXiaoxiFragment;
import com.cynerix.yqwp.fragement.TonggaoGuanliFragment;
import com.cynerix.yqwp.fragement.WPHomeFragment;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * The main screen after login: a bottom bar of 0 首页, 1 通告大厅, 2 通告管理, 3 消息, 4 我的.
 * Page 5 is the merchant centre, shown in the 我的 slot until page 4 brings 我的 back. Other
 * screens switch pages by posting ToHomePage or by leaving the index in the cached page_open.
 */
public class HomeLazzyActivity extends BaseActivity {
    /**
     * Tab ids in page order 0 to 4. No tab belongs to page 5, so showPage clamps the highlighted
     * tab index.
     */
    private static final int[] TABS = {R.id.tab_shouye, R.id.tab_dating, R.id.tab_guanli, R.id.tab_xiaoxi, R.id.tab_wode};
    /**
     * Holds one slot per page, with index 5 for the merchant page. A slot stays null until its
     * page is first shown or is found again by tag.
     */
    private final Fragment[] pages = new Fragment[6];
    /**
     * Starts at -1 so the first showPage(0) is not skipped by the same-page check.
     */
    private int current = -1;

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_home_lazzy;
    }

    @Override
    protected void initdata() {
        for (int i = 0; i < TABS.length; i++) {
            // The lambda needs an effectively final copy of the loop index.
            final int page = i;
            findViewById(TABS[i]).setOnClickListener(v -> showPage(page));
        }
        showPage(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String page_open = CacheHelper.getAlias(this, "page_open");
        // "-1" marks the request as consumed. The cache is reset before switching, so a later
        // resume does not switch pages again.
        if (!StringUtils.isEmpty(page_open) && !page_open.equals("-1")) {
            CacheHelper.setAlias(this, "page_open", "-1");
            showPage(Integer.valueOf(page_open));
        }
    }

    /**
     * Receives a page index from other screens. Indexes outside 0 to 5 are dropped by showPage.
     */
    @Subscribe
    public void onEvent(ToHomePage page) {
        showPage(page.getPage_tab());
    }

    private void showPage(int page) {
        // Does nothing for the page already shown or for an index outside 0 to 5, such as 6 or -1.
        if (page == current || page < 0 || page >= pages.length) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            // After the activity is recreated, this picks up fragments the FragmentManager
            // restored, so they are reused and not added a second time.
            if (pages[i] == null) pages[i] = getSupportFragmentManager().findFragmentByTag("page" + i);
            if (i != page && pages[i] != null) transaction.hide(pages[i]);
        }
        if (pages[page] == null) {
            pages[page] = newPage(page);
            transaction.add(R.id.fl_home_content, pages[page], "page" + page);
        } else {
            transaction.show(pages[page]);
        }
        // Allows the switch even after state was saved, as when an event arrives while the screen
        // is in the background. The change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        current = page;
        // Page 5 highlights the 我的 tab: Math.min(5, 4) is 4, so tab_wode is selected.
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setSelected(i == Math.min(page, 4));
        }
    }

    /**
     * The default case builds the merchant page for index 5, the only other index showPage lets
     * through.
     */
    private static Fragment newPage(int page) {
        switch (page) {
            case 0:
                return WPHomeFragment.newInstance();
            case 1:
                return FragmentCardTonggaoDating.newInstance();
            case 2:
                return TonggaoGuanliFragment.newInstance();
            case 3:
                return new HomeXiaoxiFragment();
            case 4:
                return HomeMyPersonFragment.newInstance();
            default:
                return HomeMerchantsFragment.newInstance();
        }
    }
}
