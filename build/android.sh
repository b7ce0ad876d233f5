#!/usr/bin/env bash
# Unpacks the AARs that Maven fetched into target/aar, puts their classes on the class path, makes
# every R class and the resources APK with aapt, and writes the test config that Robolectric reads.
# Usage: build/android.sh <project dir> <target dir>
set -euo pipefail
base=$1
target=$2
aars=$target/aar-unpacked
mkdir -p "$aars" "$target/classes" "$target/test-classes/com/android/tools"

for aar in "$target"/aar/*.aar "$target"/aar-test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  into=$target/classes
  case "$aar" in */aar-test/*) into=$target/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$into"
  done
  # aapt 1 rejects three forms that these AARs use; rewrite the unpacked copies.
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" \(name="android:[^"]*"\)/<attr \1/g' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
done

# The package of every library whose R.txt names resources gets its own R class.
packages=
res_dirs=()
for dir in "$aars"/*/; do
  case "$dir" in */monitor/) continue ;; esac
  [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages=${packages:+$packages:}$pkg
  fi
done

r=$target/generated-sources/r
mkdir -p "$r"
aapt package -f -m --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M "$base/src/main/AndroidManifest.xml" \
  -J "$r" -F "$target/resources.ap_" \
  --extra-packages "$packages" \
  -S "$base/src/main/res" "${res_dirs[@]}"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.allvideodownloader.snapsave.videohd4k
PROPS
