/*
 * Plain data holder for a language record with id, name, chartSet and soraName, filled through
 * setters and read through getters.
 */
package com.lanbevex.greattafsirs.models;

public class Language
{

    private String chartSet;
    private int id;
    private String name;
    private String soraName;

    public String getChartSet()
    {
        return chartSet;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getSoraName()
    {
        return soraName;
    }

    public void setChartSet(String chartSet)
    {
        this.chartSet = chartSet;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setSoraName(String soraName)
    {
        this.soraName = soraName;
    }

    /**
     * String conversion gives only the name, which stays null until setName is called, so two
     * languages with equal names print alike.
     */
    @Override
    public String toString()
    {
        return this.name;
    }
}
