/*
 * Builds a composite title bar by inflating layout_titlebar, finding its left, centre and right
 * child components, and configuring each one from the XML attribute set given to the two-argument
 * constructor. Boolean attributes switch groups between VISIBLE and HIDE. String, size and colour
 * attributes fill in texts, and element attributes set icons on buttons. Clicking the left back
 * area or its button ends the hosting ability. The centre progress image spins only while it is
 * attached to a window, and the marquee text scrolls without end. The one-argument constructor
 * calls only the parent and inflates nothing.
 */
package org.sellerix.titlebar.widget;

import ohos.agp.animation.AnimatorProperty;
import ohos.agp.components.AttrSet;
import ohos.agp.components.Button;
import ohos.agp.components.Component;
import ohos.agp.components.ComponentContainer;
import ohos.agp.components.DependentLayout;
import ohos.agp.components.DirectionalLayout;
import ohos.agp.components.Image;
import ohos.agp.components.LayoutScatter;
import ohos.agp.components.Text;
import ohos.agp.utils.Color;
import ohos.app.Context;
import ohos.hiviewdfx.HiLogLabel;

import org.sellerix.library.ResourceTable;

/**
 * Holds the inflated layout as its single child, added in the constructor after every child has
 * been looked up.
 */
public class CustomTitleBar extends ComponentContainer {
    private static final HiLogLabel LABEL = new HiLogLabel(3, 0, "TAG");

    /**
     * These two are kept as fields, while every other child is only a local variable of the
     * constructor.
     */
    private DirectionalLayout leftBankDil;
    private Button leftBankButton;

    /**
     * Creates an empty container: no layout is inflated and no attribute is applied, so this form
     * shows nothing of the title bar.
     */
    public CustomTitleBar(Context context) {
        super(context);
    }
    /**
     * Inflates the layout without attaching it to a parent (null, false), finds the children by
     * id, adds the layout and then applies the attributes. The casts assume each id names a
     * component of exactly that type in the layout.
     */
    public CustomTitleBar(Context context, AttrSet attrs) {
        super(context, attrs);
        // 1.设置显示布局
        Component rootLayout = LayoutScatter.getInstance(context).parse(ResourceTable.Layout_layout_titlebar, null, false);

        // 2.获取属性值
        // 左上
        leftBankDil = (DirectionalLayout) rootLayout.findComponentById(ResourceTable.Id_left_bank_dil);
        leftBankButton = (Button) rootLayout.findComponentById(ResourceTable.Id_left_bank_button);
        Text leftBankText = (Text) rootLayout.findComponentById(ResourceTable.Id_left_bank_text);
        DirectionalLayout leftScanDil = (DirectionalLayout) rootLayout.findComponentById(ResourceTable.Id_left_Scan_dil);
        Button leftScanButton = (Button) rootLayout.findComponentById(ResourceTable.Id_left_Scan_button);
        Text leftScanText =(Text) rootLayout.findComponentById(ResourceTable.Id_left_Scan_text);
        // 中间
        Button centreTitleButton = (Button) rootLayout.findComponentById(ResourceTable.Id_centre_title_ButtonText);
        Text centreSubText = (Text) rootLayout.findComponentById(ResourceTable.Id_centre_sub_text);
        Image centreProgressImg = (Image) rootLayout.findComponentById(ResourceTable.Id_centre_progress_img);
        Text centrePmdText = (Text) rootLayout.findComponentById(ResourceTable.Id_centre_pmd_text);
        DependentLayout centreSearchDel = (DependentLayout) rootLayout.findComponentById(ResourceTable.Id_centre_Search_del);
        // 添加事件
        final AnimatorProperty animatorProperty = centreProgressImg.createAnimatorProperty();
        // One full turn every 2000 ms, repeated 10000 times, which is about 20000 seconds of
        // spinning in total.
        animatorProperty.rotate(360).setDuration(2000).setLoopedCount(10000);
        // Starting on bind and stopping on unbind keeps the rotation running only while the image
        // is attached to a window.
        centreProgressImg.setBindStateChangedListener(new BindStateChangedListener() {
            @Override public void onComponentBoundToWindow(Component component) {
                animatorProperty.start();
            }
            @Override public void onComponentUnboundFromWindow(Component component) {
                animatorProperty.stop();
            }
        });
        // 右上
        DirectionalLayout rightDel = (DirectionalLayout) rootLayout.findComponentById(ResourceTable.Id_right_del);
        Button rightZoom = (Button) rootLayout.findComponentById(ResourceTable.Id_right_Zoom);
        Text rightText = (Text) rootLayout.findComponentById(ResourceTable.Id_right_text_qd);
        DirectionalLayout rightMessageDil = (DirectionalLayout) rootLayout.findComponentById(ResourceTable.Id_right_message_Dil);
        Button rightMessageImg = (Button) rootLayout.findComponentById(ResourceTable.Id_right_message_img);
        Button rightMessageYuan = (Button) rootLayout.findComponentById(ResourceTable.Id_right_message_yuan);
        Text rightMessageText = (Text) rootLayout.findComponentById(ResourceTable.Id_right_message_text);

        // 3.初始化方法
        initListeners();
        // 4.添加主布局
        addComponent(rootLayout);

        // 5.事件处理
        leftBankDil.setClickedListener(new ClickedListener() {
            @Override
            public void onClick(Component component) {
                // context is the constructor argument captured by the listener, so a click ends
                // the whole ability that hosts the title bar.
                context.terminateAbility();
            }
        });
        // Gives the button the same action as its enclosing layout, so a click on either target
        // ends the ability.
        leftBankButton.setClickedListener(new ClickedListener() {
            @Override
            public void onClick(Component component) {
                context.terminateAbility();
            }
        });

        // 3.设置默认值（无关属性）
        // 背景颜色
        if (attrs.getAttr("bg_color").isPresent()) {
            // getElement turns the attribute value into a drawable element used as the background.
            rootLayout.setBackground(attrs.getAttr("bg_color").get().getElement());
        } else {
            // Without bg_color, the root layout takes the background this container already has,
            // so a background set on the title bar tag still shows.
            rootLayout.setBackground(getBackgroundElement());
        }

        // 4.设置属性值
        if (attrs.getAttr("left_bank_button").get().getBoolValue()) {
            leftBankButton.setVisibility(VISIBLE);
        } else {
            leftBankButton.setVisibility(HIDE);
        }
        if (attrs.getAttr("left_bank_icon_text").get().getBoolValue()) {
            leftBankText.setVisibility(VISIBLE);
        } else {
            leftBankText.setVisibility(HIDE);
        }
        if (attrs.getAttr("left_scan_dil").get().getBoolValue()) {
            leftScanDil.setVisibility(VISIBLE);
        } else {
            leftScanDil.setVisibility(HIDE);
        }
        // left
        if (attrs.getAttr("left_bank_icon").isPresent()) {
            // The icon goes in the left slot of setAroundElements, and the top, right and bottom
            // slots are passed null.
            leftBankButton.setAroundElements(attrs.getAttr("left_bank_icon").get().getElement(), null, null, null);
        }
        if (attrs.getAttr("left_scan_icon").isPresent()) {
            leftScanButton.setAroundElements(attrs.getAttr("left_scan_icon").get().getElement(), null, null, null);
        }
        if (attrs.getAttr("left_bank_text").isPresent()) {
            leftBankText.setText(attrs.getAttr("left_bank_text").get().getStringValue());
        } else {
            // An empty string is set when the attribute is absent, which replaces any text given
            // in the layout file.
            leftBankText.setText("");
        }
        if (attrs.getAttr("left_scan_icon_text").isPresent()) {
            leftScanText.setText(attrs.getAttr("left_scan_icon_text").get().getStringValue());
        } else {
            leftScanText.setText("");
        }
        if (attrs.getAttr("left_bank_text_size").isPresent()) {
            // The integer is applied in FP units, which scale with the user's font size setting.
            leftBankText.setTextSize(attrs.getAttr("left_bank_text_size").get().getIntegerValue(), Text.TextSizeType.FP);
        }

        // center
        if (attrs.getAttr("centre_title_buttontext").isPresent()) {
            // Unlike the left and right texts, the centre texts keep their layout values when the
            // attribute is absent.
            centreTitleButton.setText(attrs.getAttr("centre_title_buttontext").get().getStringValue());
        }
        if (attrs.getAttr("centre_sub_text").isPresent()) {
            centreSubText.setText(attrs.getAttr("centre_sub_text").get().getStringValue());
        }
        if (attrs.getAttr("centre_title_button_textsize").isPresent()) {
            centreTitleButton.setTextSize(attrs.getAttr("centre_title_button_textsize").get().getIntegerValue(), Text.TextSizeType.FP);
        }
        if (attrs.getAttr("center_title_button_textcolor").isPresent()) {
            // The value is read from center_title_button_textcolor. Without it, the title text is
            // black.
            centreTitleButton.setTextColor(attrs.getAttr("center_title_button_textcolor").get().getColorValue());
        } else {
            centreTitleButton.setTextColor(Color.BLACK);
        }
        if (attrs.getAttr("centre_title_button_icon").isPresent()) {
            centreTitleButton.setAroundElements(attrs.getAttr("centre_title_button_icon").get().getElement(), null, null, null);
        }
        if (attrs.getAttr("contre_search_del").get().getBoolValue()) {
            centreSearchDel.setVisibility(VISIBLE);
        } else {
            centreSearchDel.setVisibility(HIDE);
        }
        if (attrs.getAttr("centre_pmd").get().getBoolValue()) {
            centrePmdText.setVisibility(VISIBLE);
        } else {
            centrePmdText.setVisibility(HIDE);
        }
        // Scrolling is configured and started regardless of centre_pmd. AUTO_SCROLLING_FOREVER
        // repeats the scroll with no count limit.
        centrePmdText.setTruncationMode(Text.TruncationMode.AUTO_SCROLLING);
        centrePmdText.setAutoScrollingCount(Text.AUTO_SCROLLING_FOREVER);
        centrePmdText.startAutoScrolling();

        if (attrs.getAttr("centre_progress_img").get().getBoolValue()) {
            centreProgressImg.setVisibility(VISIBLE);
        } else {
            centreProgressImg.setVisibility(HIDE);
        }
        // right
        if (attrs.getAttr("right_dil").get().getBoolValue()) {
            rightDel.setVisibility(VISIBLE);
        } else {
            rightDel.setVisibility(HIDE);
        }
        if (attrs.getAttr("right_text").isPresent()) {
            rightText.setText(attrs.getAttr("right_text").get().getStringValue());
        } else {
            // As on the left, an absent right_text clears any text from the layout.
            rightText.setText("");
        }
        if (attrs.getAttr("right_zoom_icon").isPresent()) {
            rightZoom.setAroundElements(attrs.getAttr("right_zoom_icon").get().getElement(), null, null, null);
        }

        if (attrs.getAttr("right_message_dil").get().getBoolValue()) {
            rightMessageDil.setVisibility(VISIBLE);
        } else {
            rightMessageDil.setVisibility(HIDE);
        }
        if (attrs.getAttr("right_message_img").isPresent()) {
            rightMessageImg.setAroundElements(attrs.getAttr("right_message_img").get().getElement(), null, null, null);
        }
        if (attrs.getAttr("right_message_img_yuan").isPresent()) {
            rightMessageYuan.setAroundElements(attrs.getAttr("right_message_img_yuan").get().getElement(), null, null, null);
        }
        if (attrs.getAttr("right_message_img_yuan_text").isPresent()) {
            // The badge text is drawn on the same button that carries the badge element.
            rightMessageYuan.setText(attrs.getAttr("right_message_img_yuan_text").get().getStringValue());
        }
        if (attrs.getAttr("right_message_text").isPresent()) {
            rightMessageText.setText(attrs.getAttr("right_message_text").get().getStringValue());
        }
    }

    // 初始化方法
    private void initListeners() {
    }
}
