/*
 * Tracks a weighted composite score over named scheme items that decays over time through
 * NewtonCoolingUtil. createInit sets the date, a zero total and the empty item list that addItem
 * needs. addItem appends zero-score items and extends the comma-joined schemes string.
 * markSchemeToNextDate adds an increment to matching items, then toNextDate cools every item to
 * the new date and recomputes scoreSum as the weighted average. toJson and fromJson round-trip it
 * with millisecond dates.
 */
package com.braletor.trace.model.dto;

import com.braletor.framework.util.score.NewtonCoolingUtil;
import com.braletor.framework.util.string.GsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class SchemeComplexScoreDto {
    private List<WeightScoreItemDto> scoreItems;
    private Date scoreDate;
    private String schemes;
    private Double scoreSum;

    public List<WeightScoreItemDto> getScoreItems() {
        return scoreItems;
    }

    public void setScoreItems(List<WeightScoreItemDto> scoreItems) {
        this.scoreItems = scoreItems;
    }

    public Date getScoreDate() {
        return scoreDate;
    }

    public void setScoreDate(Date scoreDate) {
        this.scoreDate = scoreDate;
    }

    public String getSchemes() {
        return schemes;
    }

    public void setSchemes(String schemes) {
        this.schemes = schemes;
    }

    public Double getScoreSum() {
        return scoreSum;
    }

    public void setScoreSum(Double scoreSum) {
        this.scoreSum = scoreSum;
    }

    public String toJson(){
        return GsonUtil.buildMilliSecondDateGson().toJson(this);
    }

    public static SchemeComplexScoreDto fromJson(String json){
        return GsonUtil.buildMilliSecondDateGson().fromJson(json, SchemeComplexScoreDto.class);
    }

    /**
     * Duplicate names are not checked, so adding an item twice gives two entries.
     */
    public SchemeComplexScoreDto addItem(String item,int weight){
        if(this.schemes==null){
            this.schemes = item;
        }else {
            this.schemes = this.schemes + ","+item;
        }
        this.scoreItems.add(new WeightScoreItemDto(item,0d,weight));
        return this;
    }

    public static SchemeComplexScoreDto createInit(Date currentDate){
        SchemeComplexScoreDto dto = new SchemeComplexScoreDto();
        dto.setScoreDate(currentDate);
        dto.setScoreSum(0d);
        dto.setScoreItems(new ArrayList<>());
        return dto;
    }

    public SchemeComplexScoreDto markSchemeToNextDate(NewtonCoolingUtil ncu,Date nextDate,String scheme){
        this.scoreItems.stream().filter(item->item.matchName(scheme)).forEach(item->{
            // Reads this.scoreDate before toNextDate replaces it, so the increment is based on the
            // old date.
            double incrementScore = ncu.coolingNextScore(nextDate, this.scoreDate, 1d);
            item.setScore(item.getScore()+incrementScore);
        });
        return this.toNextDate(ncu,nextDate);
    }

    public SchemeComplexScoreDto toNextDate(NewtonCoolingUtil ncu,Date nextDate){
        // Example: weights 2 and 1 with cooled scores 0.9 and 0.3 give scoreSum (0.9*2 + 0.3*1) /
        // 3 = 0.7; with no items scoreSum is 0.
        int weights = this.scoreItems.stream().mapToInt(WeightScoreItemDto::getWeight).sum();
        List<Double> scores = new ArrayList<>();
        this.scoreItems.stream().forEach(item->{
            double oldScore = item.getScore();
            double newScore = ncu.coolingNextScore(this.scoreDate, nextDate, oldScore);
            item.setScore(newScore);
            scores.add(newScore*item.getWeight()/weights);
        });
        // The date advances only after every item has been cooled from the old one.
        this.scoreDate= nextDate;
        this.scoreSum= scores.stream().reduce(0d,(score,sum)->score+sum);
        return this;
    }



    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
