/*
 * Holds one card group's data (name, occupation, pinyin name, tactical analysis and id as text)
 * and derives a sort key from it. CardGroupQuery.parseRow fills it from tbl_card_group rows.
 */
package com.zenrodor.card;

import com.zenrodor.util.HashUtil;

import java.io.Serializable;

public class CardGroup implements Serializable {

    public CardGroup() {
    }

    String
            name = "",
            occupation = "";
    /**
     * namePinyin starts as null, while the other strings start empty.
     */
    private String namePinyin, tacticalAnalysis = "", groupId = "";

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public String getTacticalAnalysis() {
        return tacticalAnalysis;
    }

    public void setTacticalAnalysis(String tacticalAnalysis) {
        this.tacticalAnalysis = tacticalAnalysis;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * Joins HashUtil.prefixOf of the occupation and HashUtil.hash of the name with an underscore.
     */
    public String sortKey() {
        return HashUtil.prefixOf(getOccupation()) + "_" + HashUtil.hash(getName());
    }
}
