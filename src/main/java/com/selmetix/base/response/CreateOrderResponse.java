/*
 * Holds the server's answer to creating an order in a nested Items bean. Every field there is
 * text, including the price, so no amount arithmetic happens here.
 */
package com.selmetix.base.response;

/**
 * A created order: its id and what the pay SDK of the chosen channel needs (pay_info, as text).
 */
public class CreateOrderResponse extends BaseResponse {
    /**
     * Null when the answer carried no items.
     */
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * The order.
     */
    public static class Items implements java.io.Serializable {
        private String order_id;
        private String pay_channel;
        /**
         * Passed on as opaque text; its format goes with pay_channel and is not parsed here.
         */
        private String pay_info;
        /**
         * Text, so any number formatting comes straight from the server.
         */
        private String price;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPay_channel() {
            return pay_channel;
        }

        public void setPay_channel(String pay_channel) {
            this.pay_channel = pay_channel;
        }

        public String getPay_info() {
            return pay_info;
        }

        public void setPay_info(String pay_info) {
            this.pay_info = pay_info;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
