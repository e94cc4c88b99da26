/*
 * Shows a vertically rotating strip of message texts. initView, run from both constructors,
 * inflates a layout holding a ViewFlipper, sets bottom-in and top-out slide animations and starts
 * flipping at once, so children added later are cycled without another call.
 * setTextArraysAndClickListener stores the list and listener, then populateViews turns each
 * message into one TextView inside the flipper.
 */
package com.solmeza.transportation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solmeza.transportation.R;

import com.solmeza.transportation.message.bean.MessageBean;

import java.util.List;

/*
消息滚动区域控件
 */
public class MarqueeTextView extends LinearLayout {

    public List<MessageBean.MessageListItemBean> textItems; //文本
    public View container; //内容view
    public Context context; //当前上下文
    public ViewFlipper flipper; //flipper
    /**
     * ItemClickListener extends View.OnClickListener so it can be passed directly to
     * setOnClickListener on each generated TextView.
     */
    public ItemClickListener clickListener; //文本被点击监听

    /**
     * 文本点击监听器接口
     */
    abstract public interface ItemClickListener extends OnClickListener{

    }

    public MarqueeTextView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /*
    初始化控件
    初始化动画效果
    开始flipping
     */
    public void initView(){
        // Inflating with a null root leaves the container without parent-derived params, so the
        // match-parent width given to addView applies.
        container = LayoutInflater.from(context).inflate(R.layout.marquee_textview_layout, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(container, layoutParams);
        flipper = container.findViewById(R.id.viewFlipper);
        flipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_top));
        flipper.startFlipping();
    }

    /*
    生成消息文本并进行布置
    @params
        List<MessageBean.MessageListItemBean> textArrays  传入新闻消息list
        ItemClickListener listener 传入点击事件监听器
     */
    public void populateViews(List<MessageBean.MessageListItemBean> textArrays, ItemClickListener listener){
        // An empty list returns before removeAllViews, so the previous messages stay on screen; a
        // null list throws here.
        if(textArrays.size() == 0)
            return;
        flipper.removeAllViews();
        for (int i = 0; i < textArrays.size(); i++) {
            TextView textView = new TextView(context);
            textView.setSingleLine();
            textView.setText(textArrays.get(i).getContent());
            // Every TextView shares one listener, which receives only the clicked view and no item
            // index.
            textView.setOnClickListener(listener);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            flipper.addView(textView, layoutParams);
        }
    }

    /*
    设置布置
    @params
        List<MessageBean.MessageListItemBean> textArrays 传入新闻消息list
        ItemClickListener listener 传入点击事件监听器
     */
    public void setTextArraysAndClickListener(List<MessageBean.MessageListItemBean> textArrays, ItemClickListener listener){
        this.textItems = textArrays;
        this.clickListener = listener;
        populateViews(textArrays, listener);
    }

}
