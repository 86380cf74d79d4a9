/*
 * Shows a list of image strings from the launching intent as swipeable full-screen pages, with a
 * "current/total" counter. It opens at the index the caller passes in, and tapping a page closes
 * the screen.
 */
package com.selberia.dqh.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.selberia.dqh.R;
import com.selberia.dqh.adapters.PhotoAdapter;

import java.util.List;

public class PhotoPreviewActivity extends AppCompatActivity {

    /**
     * Intent key for the Serializable List of image strings that the caller must supply.
     */
    public static final String IMAGES_DATA_LIST = "DATA_LIST";
    /**
     * Intent key for the index of the page to show first.
     */
    public static final String IMAGE_NUM = "IMAGE_NUM";

    private ViewPager viewPager;
    private TextView numberTv, allTv;
    private List<String> data;
    private int position;
    private int dataLength = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo_preview);

        initView();
    }

    private void initView() {
        viewPager = findViewById(R.id.pager);
        numberTv = findViewById(R.id.number);
        allTv = findViewById(R.id.all);

        // The cast is unchecked: the extra must be a List of strings, and it must be present,
        // because data.size() is called on it next.
        data = (List<String>) getIntent().getSerializableExtra(IMAGES_DATA_LIST);
        position = getIntent().getIntExtra(IMAGE_NUM, -1);
        dataLength = data.size();
        viewPager.setAdapter(new PhotoAdapter(data, this, new PhotoAdapter.ItemTapClickListener() {
            @Override
            public void onClick() {
                PhotoPreviewActivity.this.finish();
            }
        }));
        viewPager.setCurrentItem(position);
        // The counter is 1-based. For example, index 0 of five images reads "1" over "/5".
        numberTv.setText((position + 1) + "");
        allTv.setText("/" + dataLength);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reads the pager's current item instead of the callback's argument; once a page
                // is selected, the two are the same value.
                numberTv.setText((viewPager.getCurrentItem() + 1) + "");
            }


            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
