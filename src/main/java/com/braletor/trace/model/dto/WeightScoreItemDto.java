package com.braletor.trace.model.dto;

import java.util.Objects;

/**
 * One named scheme of a complex score: its running score and its weight in the average.
 */
public class WeightScoreItemDto {
    private String name;
    private double score;
    private int weight;

    public WeightScoreItemDto() {
    }

    public WeightScoreItemDto(String name, double score, int weight) {
        this.name = name;
        this.score = score;
        this.weight = weight;
    }

    public boolean matchName(String name) {
        return Objects.equals(this.name, name);
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getWeight() {
        return weight;
    }
}
