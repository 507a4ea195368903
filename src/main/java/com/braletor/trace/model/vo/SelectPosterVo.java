package com.braletor.trace.model.vo;

/**
 * The selected poster: the template picture, its title and the poster made from it.
 */
public class SelectPosterVo {
    private String template;
    private String templateTitle;
    private String poster;

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getTemplateTitle() {
        return templateTitle;
    }

    public void setTemplateTitle(String templateTitle) {
        this.templateTitle = templateTitle;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }
}
