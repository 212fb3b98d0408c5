package com.beldeza.priweb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hhw.da.core.DaStar;
import com.jaeger.library.StatusBarUtil;
import com.beldeza.priweb.MainApp;
import com.beldeza.priweb.R;
import com.beldeza.priweb.adapter.SearchListAdapter;
import com.beldeza.priweb.bean.SortItemBean;
import com.beldeza.priweb.database.DataBaseOperate;
import com.beldeza.priweb.databinding.ActivitySearchBinding;

import java.util.ArrayList;

/**
 * Takes a keyword or an address and returns it with RESULT_OK as "content" plus "isUrl". Earlier
 * entries are listed from the search table; the scan screen can fill the field.
 */
public class SearchActivity extends AppCompatActivity implements View.OnClickListener, SearchListAdapter.SearchListListener {

    private ActivitySearchBinding mBinding;
    private ArrayList<SortItemBean> searchList;
    private SearchListAdapter searchListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        mBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();

        DaStar.get().getDaBlsAd(this,"hight",90,"containerid","FL_sear");
    }


    private void initView() {

        // The page address may be null; setText shows an empty field then.
        mBinding.aseTxtEdit.setText(getIntent().getStringExtra("url"));
        mBinding.aseTxtEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            startSearch(textView.getText().toString());
            return true;
        });
        mBinding.aseBtnStart.setOnClickListener(this);
        mBinding.aseBtnClear.setOnClickListener(this);
        mBinding.aseBtnScan.setOnClickListener(this);

        searchList = DataBaseOperate.getSearchList(MainApp.sqLiteDatabase);
        searchListAdapter = new SearchListAdapter(searchList);
        searchListAdapter.setListener(this);
        mBinding.aseInfoRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.aseInfoRecycler.setAdapter(searchListAdapter);
        mBinding.aseHistoryEmpty.setVisibility(searchList.isEmpty() ? View.VISIBLE : View.GONE);
    }


    private void initStatusBar() {
        //解决沉浸式状态栏和顶部view的问题
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        //设置状态栏字体黑色
        StatusBarUtil.setLightMode(this);
    }


    private void startSearch(String text) {
        String content = text.trim();
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入搜索内容或网址", Toast.LENGTH_SHORT).show();
            return;
        }
        // An address without a scheme, e.g. "bing.com", gets "http://" because the callers load
        // it as it is.
        boolean isUrl = content.startsWith("http://") || content.startsWith("https://");
        if (!isUrl && Patterns.WEB_URL.matcher(content).matches()) {
            content = "http://" + content;
            isUrl = true;
        }
        // The search flag marks a keyword search; the list shows its marker only for those.
        DataBaseOperate.addSearchItem(MainApp.sqLiteDatabase, content, !isUrl);

        Intent intent = new Intent();
        intent.putExtra("content", content);
        intent.putExtra("isUrl", isUrl);
        setResult(RESULT_OK, intent);
        finish();
    }



    @Override
    public void onSearchItemClick(int position) {
        startSearch(searchList.get(position).getTitle());
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ase_btn_start:
                startSearch(mBinding.aseTxtEdit.getText().toString());
                break;
            case R.id.ase_btn_clear:
                DataBaseOperate.clearItem(MainApp.sqLiteDatabase, "search");
                searchList.clear();
                searchListAdapter.notifyDataSetChanged();
                mBinding.aseHistoryEmpty.setVisibility(View.VISIBLE);
                break;
            case R.id.ase_btn_scan:
                startActivityForResult(new Intent(this, ScanActivity.class), 2057);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The decoded text is shown in the field and submitted like typed text.
        if (requestCode == 2057 && resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            mBinding.aseTxtEdit.setText(content);
            startSearch(content);
        }
    }

}
