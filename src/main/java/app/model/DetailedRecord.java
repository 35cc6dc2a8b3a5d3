/*
 * Mutable record holding sequence, duration, count, level and rank numbers plus title,
 * description, source, url, path and note text. It can be filled field by field through setters or
 * in one step through either of two constructors. The longer constructor also sets duration, path
 * and url, while the shorter leaves them at 0 and null. Neither constructor sets sequence, so it
 * stays 0 unless setSequence is called.
 */
package app.model;

public class DetailedRecord
	{

    private int sequence, duration, count, level, rank;
    private String title, description, source, url, path, note;

    /**
     * Leaves every int at 0 and every string null, ready to be filled through setters.
     */
    public DetailedRecord()
        {
        }

    public int getDuration()
        {
        return duration;
        }

    public String getUrl()
        {
        return url;
        }

    public String getPath()
        {
        return path;
        }

    public int getSequence()
        {
        return sequence;
        }

    public int getLevel()
        {
        return level;
        }

    public String getDescription()
        {
        return description;
        }

    public String getNote()
        {
        return note;
        }

    public int getRank()
        {
        return rank;
        }

    public String getSource()
        {
        return source;
        }

    public int getCount()
        {
        return count;
        }

    public String getTitle()
        {
        return title;
        }


    public void setDuration(int duration)
        {
        this.duration = duration;
        }

    public void setUrl(String url)
        {
        this.url = url;
        }

    public void setPath(String path)
        {
        this.path = path;
        }

    public void setSequence(int sequence)
        {
        this.sequence = sequence;
        }

    public void setLevel(int level)
        {
        this.level = level;
        }

    public void setDescription(String description)
        {
        this.description = description;
        }

    public void setNote(String note)
        {
        this.note = note;
        }

    public void setRank(int rank)
        {
        this.rank = rank;
        }

    public void setSource(String source)
        {
        this.source = source;
        }

    public void setCount(int count)
        {
        this.count = count;
        }

    public void setTitle(String title)
        {
        this.title = title;
        }

        /**
         * Argument order differs from field declaration order: count comes before title, and level
         * before description. Positional calls must follow this signature, not the field list.
         */
        public DetailedRecord(int count, String title, int level, String description,
                              String source, int rank, String note, int duration, String path, String url)
            {

            this.count = count;
            this.title = title;
            this.level = level;
            this.description = description;
            this.source = source;
            this.rank = rank;
            this.note = note;
            this.duration = duration;
            this.path = path;
            this.url = url;
            }


        /**
         * Same as the ten-argument form minus its last three parameters. Duration stays 0 and path
         * and url stay null, so a record built here returns null from getUrl.
         */
        public DetailedRecord(int count, String title, int level, String description, String source, int rank, String note)
            {

            this.count = count;
            this.level = level;
            this.title = title;
            this.description = description;
            this.source = source;
            this.rank = rank;
            this.note = note;
            }

	}
