/*
 * Plain mutable record for one article-like entry: text fields, numeric scores, flags, the raw
 * JSON node and a link to an ElementHolder. The fields are public, so the accessors and direct
 * field access read and write the same storage. The setters store their argument as given, with no
 * checks or conversion.
 */
package app.model.data;

import json.JsonArray;
import json.JsonObject;

public class ArticleInfo {

   /**
    * Each of these strings stays null until it is set. Some names overlap, such as url and link,
    * or image and thumbnail, and no code here keeps them in step.
    */
   public String url,author, content,description,thumbnail,date,link,tag, title,subtitle,name,
         label,category,image;

   /**
    * The JSON node the entry was read from. It is kept as the same reference, so changes to the
    * node show through this field.
    */
   public JsonObject rawNode;

   /**
    * Back-reference to the holder whose element and key describe where this entry sits.
    */
   public ElementHolder parent;

   public JsonArray section;

   /**
    * Boxed numbers, so a missing value is null rather than zero.
    */
   public Number score,rating;

   /**
    * Primitive flags default to false, so a new instance is disabled and hidden until set.
    */
   public boolean enabled, visible;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getSubtitle() {
      return subtitle;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getDate() {
      return date;
   }

   public void setScore(Number score) {
      this.score = score;
   }

   public void setDate(String date) {
      this.date = date;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public Number getScore() {
      return score;
   }

   public String getImage() {
      return image;
   }

   public void setThumbnail(String thumbnail) {
      this.thumbnail = thumbnail;
   }

   public String getThumbnail() {
      return thumbnail;
   }

   public void setLink(String link) {
      this.link = link;
   }

   public JsonObject getRawNode() {
      return rawNode;
   }

   public void setImage(String image) {
      this.image = image;
   }

   /**
    * Reports the stored flag only; nothing here derives visibility from other fields.
    */
   public boolean isVisible() {
      return visible;
   }

   public ElementHolder getParent() {
      return parent;
   }

   public JsonArray getSection() {
      return section;
   }

   public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   public String getLabel() {
      return label;
   }

   public String getCategory() {
      return category;
   }

   /**
    * Only the reference is stored; the holder is not told about this entry.
    */
   public void setParent(ElementHolder parent) {
      this.parent = parent;
   }

   public void setRating(Number rating) {
      this.rating = rating;
   }

   public void setCategory(String category) {
      this.category = category;
   }

   public void setSection(JsonArray section) {
      this.section = section;
   }

   public void setRawNode(JsonObject rawNode) {
      this.rawNode = rawNode;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public String getAuthor() {
      return author;
   }

   public void setAuthor(String author) {
      this.author = author;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public String getUrl() {
      return url;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public String getTitle() {
      return title;
   }

   public String getLink() {
      return link;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getContent() {
      return content;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public String getDescription() {
      return description;
   }

   public Number getRating() {
      return rating;
   }

   public String getTag() {
      return tag;
   }

   public void setTag(String tag) {
      this.tag = tag;
   }
}
