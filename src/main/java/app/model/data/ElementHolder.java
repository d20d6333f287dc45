/*
 * Pairs a JSON element with a string key; ArticleInfo points to it through its parent field.
 */
package app.model.data;

import json.JsonObject;

public class ElementHolder {

   public JsonObject element;

   public String key;

   public JsonObject getElement() {
      return element;
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public void setElement(JsonObject element) {
      this.element = element;
   }
}
