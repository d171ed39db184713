package com.lanbevex.greattafsirs.models;

public class TranslationBook
{

    private String copyRight;
    private int id;
    private int langId;
    private String name;

    public String getCopyRight()
    {
        return copyRight;
    }

    public int getId()
    {
        return id;
    }

    public int getLangId()
    {
        return langId;
    }

    public String getName()
    {
        return name;
    }

    public void setCopyRight(String copyRight)
    {
        this.copyRight = copyRight;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setLangId(int langId)
    {
        this.langId = langId;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * String conversion gives only the name, which stays null until setName is called.
     */
    @Override
    public String toString()
    {
        return this.name;
    }
}
