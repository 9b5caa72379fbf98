package com.a3733.gamebox.bean;

import java.util.List;

/** One page of a game list (rank, game library, welfare centre). */
public class JBeanGameList extends JBeanBase {
    private List<BeanGame> data;

    public List<BeanGame> getData() {
        return data;
    }
}
