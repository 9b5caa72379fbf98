/*
 * Answer whose data is one BeanCard, or null when the claim returns no card.
 */
package com.a3733.gamebox.bean;

/** The answer of a gift-card claim: the card with its code. */
public class JBeanGetCardNumber extends JBeanBase {
    private BeanCard data;

    public BeanCard getData() {
        return data;
    }
}
