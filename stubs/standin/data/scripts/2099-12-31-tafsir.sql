INSERT OR IGNORE INTO quranTfseer (ID, MadhabId, TafsirName, TableName, DateOfDeath, AuthName) VALUES (120, 1, 'تفسير المنار', 'Tafsir120', '', '')
