/*
 * Declares a list response whose element type is Card, a serializable bean of five strings with
 * plain accessors. Card holds no logic, and every field is null until it is set. The list itself
 * is the type that the superclass's type argument names.
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponseT;

import java.io.Serializable;
import java.util.List;

/**
 * The boost cards on sale: name, subtitle, description, price in U coins and background.
 */
public class GetBuffCardListResponse extends BaseResponseT<List<GetBuffCardListResponse.Card>> {

    public static class Card implements Serializable {
        private String name;
        private String subTitle;
        private String description;
        /**
         * price is kept as text, so any sum or comparison must parse it first, and a value that is
         * not a number fails at that parse, not here.
         */
        private String price;
        private String bg;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBg() {
            return bg;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }
    }
}
