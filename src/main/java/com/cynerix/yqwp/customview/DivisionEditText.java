/*
 * Keeps the text in the "xxx xxxx xxxx" form. A TextWatcher attached in every constructor reruns
 * parsePhoneNumber after each change and repairs one thing at a time: it inserts a missing space,
 * deletes a misplaced one, or trims text past 13 characters. Each repair edits the Editable, which
 * fires the watcher again until the text checks out. Well-formed text is reported to an optional
 * changeBtnColor listener.
 */
package com.cynerix.yqwp.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 专门为输入格式为 “xxx xxxx xxxx”的 editTextView
 */

public class DivisionEditText extends AppCompatEditText {
    private static final char SEPARATOR = ' ';
    private static final int FIRST_SEPARATOR_POSITION = 3;
    /**
     * The spaces sit at indexes 3 and SECOND_SEPARATOR_POSITION + 1 = 8: 3 digits, a space, 4
     * digits, a space and 4 digits make 13 characters.
     */
    private static final int SECOND_SEPARATOR_POSITION = 7;



    /**
     * changeColor receives 1 while the text is well formed but shorter than 13 characters, and 2
     * when it is exactly 13.
     */
    public interface changeBtnColor{
        public void changeColor(int phoneTruth);
    }

    private changeBtnColor mChangeColor;

    public void setChangeColor(changeBtnColor changeColor){
        mChangeColor = changeColor;
    }

    public DivisionEditText(Context context) {
        super(context);
        this.addTextChangedListener(textWatcher);

    }

    public DivisionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addTextChangedListener(textWatcher);

    }

    public DivisionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.addTextChangedListener(textWatcher);

    }

    /**
     * Instance initializers run after super() returns, so this field is already set when each
     * constructor passes it to addTextChangedListener.
     */
    TextWatcher textWatcher = new TextWatcher() {
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Editable editable = getEditableText();
            // A one-character deletion at 3 or 8 is a backspace over a space. Without this return,
            // backspacing "123 4" to "1234" would hit case 2 and put the space straight back.
            if (before == 1 && (start == FIRST_SEPARATOR_POSITION || start == SECOND_SEPARATOR_POSITION + 1)) {
                // do nothing
                return;
            }
            if (editable != null) {
                int phoneTruth = parsePhoneNumber(editable.toString());

                switch (phoneTruth) {
                    case 1:
                        //删除不合法的字符
                        int index = getOneInvalidSeparatorIndex(editable.toString());
                        // index is never -1 here, because parsePhoneNumber returns 1 only when
                        // this same search finds a stray space; for example, "123 4 " loses index
                        // 5.
                        editable.delete(index, index + 1);
                        break;
                    case 4:
                        //删除不符合规范的部分
                        editable.delete(editable.length() - 1, editable.length());
                        break;
                    case -12:
                        if (mChangeColor != null){
                            mChangeColor.changeColor(1);
                        }
                        break;
                    case 5:
                        // 长度正好为 13，通知按钮变色
                        if (mChangeColor != null){
                            mChangeColor.changeColor(2);
                        }
                        break;
                    case 2:
                        // 增加第一个分隔符
                        editable.insert(FIRST_SEPARATOR_POSITION, String.valueOf(SEPARATOR));
                        break;
                    case 3:
                        // 增加第二个分隔符
                        editable.insert(SECOND_SEPARATOR_POSITION + 1, String.valueOf(SEPARATOR));
                        break;
                    case 0:
                        //do nothing;
                        break;

                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Returns the first space found outside indexes 3 and 8, or -1 if there is none; for example,
     * "12 3" gives 2.
     */
    private int getOneInvalidSeparatorIndex(String originalString){
        if (originalString == null) return -1;
        for(int i=0; i<originalString.length(); i++){
            if(i == FIRST_SEPARATOR_POSITION || i == SECOND_SEPARATOR_POSITION + 1){
                continue;
            }else if(originalString.charAt(i) == SEPARATOR){
                return i;
            }
        }
        return -1;
    }

    /**
     * 检验生成的输入合法性
     *
     * @param originalString
     * @return -1 输入为 null  1 分隔符非法  2 位置1非法 3 位置2非法   4 分隔符位置都合法但是有多余字符  5 分隔符位置都合法且长度为 13  -12 分隔符位置都合法但是长度小于 13
     */
    private int parsePhoneNumber(String originalString){
        if (originalString== null) return -1;
        if(getOneInvalidSeparatorIndex(originalString) != -1){
            return 1;
        }

        // The length guards keep charAt in range. Stray spaces are handled before missing ones,
        // and length is judged only once both separator slots hold spaces.
        if(originalString.length() > 3 && originalString.charAt(FIRST_SEPARATOR_POSITION) != SEPARATOR){
            return 2;
        }

        if(originalString.length() > 8 && originalString.charAt(SECOND_SEPARATOR_POSITION + 1) != SEPARATOR){
            return 3;
        }
        if(originalString.length() == 13){
            return 5;
        }

        if(originalString.length() > 13){
            return 4;
        }
        if(originalString.length() <13){
            return -12;
        }
        return 0;
    }

}
