/*
 * Lets the user pick a file from the logger folder on external storage and read it line by line.
 * One RecyclerView swaps between two adapters backed by the lists files and lines. The adapter
 * currently attached tells which screen is shown, so onBackPressed uses it to go from a file's
 * lines back to the file list before leaving. parse splits each line into timestamp, time, level,
 * tag and text.
 */
package com.torsaro.weibao.module_mine.setting;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.module_mine.adapter.LoggerFileSelectAdapter;
import com.torsaro.weibao.module_mine.adapter.LoggerListViewAdapter;
import com.torsaro.weibao.module_mine.bean.LoggerListViewItemBean;
import com.torsaro.weibao.module_mine.databinding.ActivityLoggerListViewBinding;
import com.torsaro.weibao.module_mine.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 日志查看：先列出 Logger 写在磁盘上的日志文件，选中一个后逐行显示；返回键回到文件列表
 */
public class LoggerListViewActivity extends BaseActivity {
    private static final String TAG = "LoggerListViewActivity";

    /** Logger 的磁盘输出（CSV：时间戳,时间,级别,标签,内容）所在目录 */
    private static final String LOGGER_FOLDER = "logger";

    private ActivityLoggerListViewBinding binding;
    private RecyclerView rvList;

    private final List<File> files = new ArrayList<>();
    private final List<LoggerListViewItemBean> lines = new ArrayList<>();
    private LoggerFileSelectAdapter fileAdapter;
    private LoggerListViewAdapter lineAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoggerListViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appbar.toolbar);
        setActionBarHomeBackStyle();

        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The click indexes into files, which showFiles refills in place, so the adapter and the
        // callback always see the same list object.
        fileAdapter = new LoggerFileSelectAdapter(files, (layout, position) -> showLines(files.get(position)));
        // Line rows have no click action.
        lineAdapter = new LoggerListViewAdapter(lines, (layout, position) -> { });
        showFiles();
    }

    @Override
    public void onBackPressed() {
        // The screen state is known only by comparing the attached adapter's identity with
        // lineAdapter; there is no separate flag.
        if (rvList.getAdapter() == lineAdapter) {
            showFiles();
        } else {
            super.onBackPressed();
        }
    }

    private void showFiles() {
        setTitle("日志文件");
        files.clear();
        File folder = new File(Environment.getExternalStorageDirectory(), LOGGER_FOLDER);
        // listFiles returns null when the folder is absent or unreadable, which is treated below
        // as no files; the File::isFile filter leaves out subfolders.
        File[] found = folder.listFiles(File::isFile);
        if (found != null) {
            // Newest first: comparing b before a sorts by descending modification time.
            Arrays.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            files.addAll(Arrays.asList(found));
        }
        if (files.isEmpty()) {
            Toast.makeText(this, "暂无日志文件", Toast.LENGTH_SHORT).show();
        }
        // Setting the adapter again makes the RecyclerView redraw from the refilled list, so no
        // notify call is needed.
        rvList.setAdapter(fileAdapter);
    }

    private void showLines(File file) {
        setTitle(file.getName());
        lines.clear();
        // try-with-resources closes the reader even on failure; lines read before an IOException
        // stay in lines and are shown.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(parse(line));
            }
        } catch (IOException e) {
            Log.e(TAG, "读取日志失败", e);
            Toast.makeText(this, String.format("读取日志失败(%s)", e.getMessage()), Toast.LENGTH_SHORT).show();
        }
        // The lines adapter is attached even after a read error, so whatever was read appears and
        // Back still returns to the file list.
        rvList.setAdapter(lineAdapter);
    }

    /** A line with fewer than five fields keeps all of it as the log text. */
    private static LoggerListViewItemBean parse(String line) {
        LoggerListViewItemBean bean = new LoggerListViewItemBean();
        // Limit 5 keeps any further commas inside the fifth field, so message text may contain
        // commas. Example: "1,12:00,I,Net,a,b" gives parts[4] = "a,b".
        String[] parts = line.split(",", 5);
        if (parts.length < 5) {
            bean.setLog(line);
            return bean;
        }
        bean.setTimestamp(parts[0]);
        bean.setTime(parts[1]);
        bean.setPriority(parts[2]);
        bean.setTag(parts[3]);
        // Each " <br> " in the message text is turned back into a newline for display.
        bean.setLog(parts[4].replace(" <br> ", "\n"));
        return bean;
    }
}
