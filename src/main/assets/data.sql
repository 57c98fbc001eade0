CREATE TABLE article (id INTEGER PRIMARY KEY, category TEXT, title TEXT, content TEXT);
CREATE TABLE image (id INTEGER PRIMARY KEY, category TEXT, title TEXT, content TEXT);
CREATE TABLE type_model (id INTEGER PRIMARY KEY, category TEXT, title TEXT, content TEXT);
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 30),
c(name) AS (VALUES ('王者荣耀'), ('英雄联盟'), ('DNF'), ('原神'), ('火影忍者'))
INSERT INTO article (category, title, content)
SELECT name, name || '攻略 ' || i, name || '攻略 ' || i || '：这里是文章的正文。' FROM c, n ORDER BY name, i;
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 150),
c(name, file) AS (VALUES ('游戏', 'game'), ('风景', 'scenery'), ('动漫', 'anime'), ('男', 'man'),
    ('美女', 'woman'), ('清纯', 'pure'), ('自然景观', 'nature'), ('星空', 'stars'))
INSERT INTO image (category, title, content)
SELECT name, name || ' ' || i, 'file:///android_asset/images/' || file || '.png' FROM c, n ORDER BY name, i;
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 600)
INSERT INTO type_model (category, title, content)
SELECT '写作', '写作类型 ' || i, '写作类型 ' || i || '：按这个类型写一篇游戏短文。' FROM n;
