/*
 * Holds a card's title text, body text and an image resource id; the two-argument constructor
 * leaves the image id at 0.
 */
package com.cynerix.yqwp.cardchange;

public class CardItem {
//cardview 实体类
    private String mTextResource;
    private String  mTitleResource;
     private int  moshi_image;

  public CardItem(String text, String title, int moshi_image) {
    mTextResource = text;
     mTitleResource = title;
    this.moshi_image=moshi_image;
}

  /**
   * Leaves moshi_image at 0; CardPagerAdapter passes it to setBackgroundResource, where 0 clears
   * the background.
   */
  public CardItem(String title, String text) {
    mTitleResource = title;
    mTextResource = text;
}

public String getText() {
        return mTextResource;
    }

    public int getMoshi_image() {
        return moshi_image;
    }

    public void setMoshi_image(int moshi_image) {
        this.moshi_image = moshi_image;
    }

    public String getTitle() {
        return mTitleResource;
    }
}
