/*
 * A topic and its games. Both it and its nested InfoBean are Serializable, so the whole topic can
 * be serialized together.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/** A game topic: its info, and (in a topic's content answer) a page of its games. */
public class BeanZhuanti implements Serializable {
    private InfoBean info;
    /**
     * Left null unless the answer fills it, so a topic taken from the topic list may have no
     * games; check before iterating.
     */
    private List<BeanGame> games;

    public InfoBean getInfo() {
        return info;
    }

    public List<BeanGame> getGames() {
        return games;
    }

    /**
     * Holds the topic's id, title, cover picture and description. It is Serializable like its
     * outer class, so a serialized topic keeps its info.
     */
    public static class InfoBean implements Serializable {
        private String id;
        private String title;
        private String titlepic;
        private String subjectDesc;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public String getSubjectDesc() {
            return subjectDesc;
        }
    }
}
