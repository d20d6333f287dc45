/*
 * Loads search suggestions as an async task and shows them in the search page's suggestion list.
 * loadData calls the repository's refresh. onSuccess expects an ObjectHolder wrapping an ArrayList
 * and keeps only its String entries. The list is shown only when the user has not yet submitted a
 * keyword. Each successful load builds a new adapter and layout manager rather than updating the
 * old ones.
 */
package app.music.ui.page;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.easy.music.seaplayer.fragment.SearchFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.music.ui.adapter.SuggestAdapter;
import app.new_.util.const_.AsyncRunner;
import app.new_.util.const_.LogUtils;
import app.text.StringHelper;
import model.ObjectHolder;
import app.data.Banner;

import java.util.ArrayList;

public class SuggestLoadCallback extends AsyncRunner.BackgroundTask<Object> {
    public final SearchFragment searchFragment;
    public final Banner repository;

    public SuggestLoadCallback(SearchFragment searchFragment, Banner repository) {
        super();
        this.searchFragment = searchFragment;
        this.repository = repository;
    }

    @Override
    public Object loadData() throws Throwable {
        // Whatever refresh throws propagates to the task runner, so onSuccess is not reached with
        // a partial result from this method.
        return repository.refresh();
    }

    @Override
    public void onSuccess(final Object obj) {
        // A null result leaves the suggestion list untouched.
        if (obj != null) {
            ObjectHolder holder = (ObjectHolder) obj;
            LogUtils.debug(StringHelper.newBuilderWith("onSuccess ----suggestions---- ").append(holder.getType()).append(" :: ").append(holder.getObj()).toString());
            // The wrapped object must be an ArrayList, or this cast throws; there is no catch in
            // this method.
            ArrayList suggestions = (ArrayList) holder.getObj();
            if (suggestions != null && !suggestions.isEmpty()) {
                LogUtils.debug(StringHelper.newBuilderWith("parseSuggestData ---------isSearch--------- ").append(searchFragment.keywordSubmitted).toString());
                // Suggestions are only shown while no search is running
                if (!searchFragment.keywordSubmitted) {
                    ArrayList<String> list = new ArrayList<>();
                    // Null entries and non-String entries are dropped. For example, ["a", 5, null,
                    // "b"] yields ["a", "b"].
                    for (Object item : suggestions) {
                        if (item != null) {
                            boolean isString = item instanceof String;
                            if (isString) {
                                list.add((String) item);
                            }
                            LogUtils.debug("parseSuggestData ----ojb---- " + item + " ::: " + isString);
                        }
                    }
                    // If filtering removes everything, the view's visibility and any earlier
                    // adapter are left as they were.
                    if (!list.isEmpty()) {
                        searchFragment.suggestRecyclerView.setVisibility(View.VISIBLE);
                        // The adapter is created before the list is set, and setList supplies the
                        // data once the adapter is attached.
                        BaseQuickAdapter adapter = new SuggestAdapter(searchFragment);
                        searchFragment.suggestRecyclerView.setLayoutManager(new LinearLayoutManager(searchFragment.getContext()));
                        searchFragment.suggestRecyclerView.setAdapter(adapter);
                        adapter.setList(list);
                    }
                }
            }
        }
    }
}
